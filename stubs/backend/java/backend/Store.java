// Part of the stand-in for the app's API server, which can't be had (see Backend.java).
// The in-memory store: named tables of records (maps with an "id"), seeded from data/backend/seed.json.
package backend;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class Store {
    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1000);

    /**
     * Reads the seed: seed.json, then each module's own file beside it (data/backend/*.json, by name), whose rows are
     * added to the tables of the same names; from the folder named by system property backend.data, else from the
     * class path.
     */
    @SuppressWarnings("unchecked")
    static Store load() throws IOException {
        String dir = System.getProperty("backend.data");
        Path folder;
        if (dir != null) {
            folder = Path.of(dir);
        } else {
            java.net.URL seed = Store.class.getResource("/backend/seed.json");
            if (seed == null) throw new IOException("backend/seed.json is not on the class path; set -Dbackend.data=<folder>");
            try {
                folder = Path.of(seed.toURI()).getParent();
            } catch (java.net.URISyntaxException e) {
                throw new IOException(e);
            }
        }
        List<Path> files;
        try (var s = Files.list(folder)) {
            files = s.filter(f -> f.toString().endsWith(".json")).sorted((x, y) -> x.endsWith("seed.json") ? -1
                    : y.endsWith("seed.json") ? 1 : x.compareTo(y)).collect(Collectors.toList());
        }
        Store store = new Store();
        for (Path f : files) {
            ((Map<String, Object>) Json.parse(Files.readString(f))).forEach((name, rows) -> {
                for (Object row : (List<Object>) rows) store.add(name, (Map<String, Object>) row);
            });
        }
        return store;
    }

    /** The table's records, live; a table that was never filled is empty. */
    public synchronized List<Map<String, Object>> list(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    public synchronized List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> test) {
        return list(table).stream().filter(test).collect(Collectors.toList());
    }

    public synchronized Map<String, Object> find(String table, String field, Object value) {
        for (Map<String, Object> r : list(table)) {
            if (value != null && Objects.equals(String.valueOf(r.get(field)), String.valueOf(value))) return r;
        }
        return null;
    }

    public Map<String, Object> get(String table, String id) {
        return find(table, "id", id);
    }

    public Map<String, Object> userByMobile(String mobile) {
        return find("users", "mobile", mobile);
    }

    /** Adds the record, giving it a new id when it has none; returns it. */
    public synchronized Map<String, Object> add(String table, Map<String, Object> record) {
        Map<String, Object> r = new LinkedHashMap<>(record);
        if (r.get("id") == null) r.put("id", String.valueOf(nextId.incrementAndGet()));
        list(table).add(r);
        return r;
    }

    public synchronized boolean remove(String table, Predicate<Map<String, Object>> test) {
        return list(table).removeIf(test);
    }

    /** One page of rows as the app's list beans read it; page counts from 1. */
    public static Map<String, Object> page(List<Map<String, Object>> rows, int page, int size) {
        int from = Math.min(rows.size(), Math.max(0, (page - 1) * size));
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("total", rows.size());
        p.put("pageSize", size);
        p.put("totalPage", (rows.size() + size - 1) / size);
        p.put("currentPage", page);
        p.put("records", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        return p;
    }
}
