// Part of the stand-in for the app's API server, which can't be had (see Backend.java).
// The Work tab's dashboard, my tasks, scanning, projects and elevators, an elevator's records and its position.
// Its tables are shared with the modules of the same orders: maintenanceOrders (userIds; status 3 and 4 finished,
// 9 closed), declares (Repairs: dealWithUsers; 0 waiting for dispatch, 7 and 8 finished, 10 closed), unitReplaces
// (proposeStatus 0 applied, 3 revoked, 6 closed), repaymentPlans with their repaymentRecords, messages (Messages);
// its own are slides (banners), exams (status 3 due this month, 4 overdue) and insurances. A seed field "X@day": d sets X
// to the start of today plus d days, in milliseconds, so that seeded rows fall today, this week or before.
// Also the outside www.ts365.org tag query that the QR scan asks (reached through the JVM's HTTP proxy setting,
// http.proxyHost/http.proxyPort pointing at this server): ts365Tags {tag, RegId} answers its table.
package backend;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

import static backend.Backend.OPEN;

/**
 * Answers the Work tab's routes from the in-memory Store; register() adds them to the Backend
 * after the constructor has prepared the seed rows. The constructor stores each slide's picture
 * through Storage in bucket bit-test, unless a file of that key is already kept. It also replaces
 * every "X@day" field of the five listed tables with a time in milliseconds, so -1.5 becomes the
 * start of today minus 36 hours. Most routes keep only rows whose companyId equals the caller's,
 * through mine() or mineOrFail(), and paged answers go through page(), which reads page or current
 * and size or pageSize, defaulting to 1 and 20. Views such as elevatorView and withElevator copy a
 * row before adding fields, while updateLocation writes into the stored elevator.
 */
final class Work {
    static final long DAY = 24 * 3600 * 1000L;
    /** The app's code for an employee in no team (ProjectActivity, ElevatorActivity). */
    static final int NO_TEAM = 820000002;

    private final Backend b;
    private final Store store;

    Work(Backend b) throws java.io.IOException {
        this.b = b;
        this.store = b.store();
        // the banner slides' pictures of the seed data, kept as if they had been uploaded
        for (Map<String, Object> slide : store.list("slides")) {
            String key = (String) slide.get("materialUrl");
            try (java.io.InputStream in = Work.class.getResourceAsStream("/backend/" + key)) {
                if (in != null && b.storage().read(key) == null) b.storage().keep("bit-test", key, in.readAllBytes());
            }
        }
        long today = startOfToday();
        for (String table : List.of("elevators", "maintenanceOrders", "declares", "unitReplaces", "insurances")) {
            for (Map<String, Object> r : store.list(table)) {
                for (String k : List.copyOf(r.keySet())) {
                    if (k.endsWith("@day")) r.put(k.substring(0, k.length() - 4), today + Math.round(((Number) r.remove(k)).doubleValue() * DAY));
                }
            }
        }
    }

    void register() {
        // the dashboard
        b.route("POST", "/v1/system/slide/page", 0, c -> page(c, store.where("slides",
                s -> c.str("publishStatus") == null || c.str("publishStatus").equals(String.valueOf(s.get("publishStatus"))))
                .stream().sorted(Comparator.comparingLong(s -> num(s.get("sort")))).toList()));
        b.route("GET", "/v1/statistics/employee/todo", 0, this::todo);
        b.route("POST", "/v1/exam/countExamPlan", 0, c -> mine(c, "exams", r -> num(r.get("status")) == 3 || num(r.get("status")) == 4).size());
        b.route("POST", "/v1/rePayment/unclearedNumber", 0, c -> mine(c, "repaymentPlans", r -> num(r.get("planRepaymentAmount"))
                > store.where("repaymentRecords", p -> r.get("id").equals(p.get("repaymentPlanId"))).stream()
                .mapToLong(p -> num(p.get("repaymentAmount"))).sum()).size());

        // my tasks and the elevators' records
        b.route("POST", "/v1/maintenance/my", 0, c -> page(c, maintenances(c, true)));
        b.route("POST", "/v1/maintenance/list", 0, c -> page(c, maintenances(c, false)));
        b.route("POST", "/v1/workLog/page", 0, c -> page(c, workLogs(c)));
        b.route("POST", "/v1/elevatorInsurance/findByPage", 0, c -> page(c, store.where("insurances",
                r -> Objects.equals(r.get("elevatorId"), c.str("elevatorId"))).stream().sorted(newest("startDate")).toList()));

        // projects and elevators
        b.route("POST", "/v1/community/communityLocationElevator", 0, c -> {
            Map<String, Object> employee = store.find("employees", "userId", c.user.get("id"));
            if (employee == null || employee.get("workGroupId") == null) throw new Backend.Fail(NO_TEAM, "你还没有加入班组");
            List<?> ids = (List<?>) c.params.get("communityIds"), districts = (List<?>) c.params.get("districtList");
            String name = c.str("name");
            return mine(c, "communities", m -> matches(c, "province", m) && matches(c, "city", m)
                    && (districts == null || districts.isEmpty() || districts.contains(m.get("district")))
                    && (ids == null || ids.contains(m.get("id"))) && (name == null || String.valueOf(m.get("name")).contains(name))
                    && !store.where("elevators", e -> m.get("id").equals(e.get("communityId"))).isEmpty())
                    .stream().map(m -> {
                        Map<String, Object> p = new LinkedHashMap<>(m);
                        p.put("communityId", m.get("id"));
                        p.put("communityName", m.get("name"));
                        return p;
                    }).toList();
        });
        b.route("POST", "/v1/community/companyToCommunity/list", 0, c -> {
            List<?> districts = (List<?>) c.params.get("districtList");
            return mine(c, "communities", m -> matches(c, "province", m) && matches(c, "city", m)
                    && (districts == null || districts.isEmpty() || districts.contains(m.get("district"))))
                    .stream().map(m -> Map.of("id", m.get("id"), "name", m.get("name"))).toList();
        });
        b.route("GET", "/v1/build/{communityId}/company-build", 0, c -> store.where("buildings",
                d -> Objects.equals(d.get("communityId"), c.vars.get("communityId"))));
        b.route("POST", "/v1/elevator/list/myCompany", 0, c -> {
            String key = c.str("name", "keyword");
            return page(c, mine(c, "elevators", e -> matches(c, "communityId", e) && matches(c, "houseId", e)
                    && (c.str("buildId") == null || c.str("buildId").equals(buildId(e)))
                    && (c.str("type") == null || c.str("type").equals(String.valueOf(e.getOrDefault("type", 1L))))
                    && (key == null || key.isEmpty() || String.valueOf(e.get("name")).contains(key)
                    || String.valueOf(e.get("registerCode")).contains(key))).stream().map(this::elevatorView).toList());
        });
        b.route("GET", "/v1/elevator/{id}/detail", 0, c -> elevatorView(mineOrFail(c, "elevators", c.vars.get("id"), "电梯不存在")));
        b.route("POST", "/v1/elevator/queryByKey", 0, c -> {
            String key = c.str("key");
            return page(c, mine(c, "elevators", e -> matches(c, "communityId", e) && matches(c, "id", e)
                    && (c.str("buildId") == null || c.str("buildId").isEmpty() || c.str("buildId").equals(buildId(e)))
                    && (c.str("type") == null || c.str("type").equals(String.valueOf(e.getOrDefault("type", 1L))))
                    && (key == null || key.isEmpty() || String.valueOf(e.get("name")).contains(key) || String.valueOf(e.get("registerCode")).contains(key)))
                    .stream().map(this::elevatorView).toList());
        });
        b.route("GET", "/v1/elevator/findByRegisterCode/{registerCode}", 0, c -> {
            Map<String, Object> e = store.find("elevators", "registerCode", c.vars.get("registerCode"));
            if (e == null) throw new Backend.Fail(404, "未找到该电梯");
            return elevatorView(e);
        });
        b.route("GET", "/v1/exam/queryByElevatorId/{elevatorId}", 0, c -> mine(c, "examPlans",
                r -> Objects.equals(r.get("elevatorId"), c.vars.get("elevatorId"))).stream()
                .max(Comparator.comparingLong(r -> num(r.get("nextCheckStartTime")))).orElse(null));
        b.route("POST", "/v1/elevator/updateLocation", 0, c -> {
            Map<String, Object> e = mineOrFail(c, "elevators", c.need("id"), "电梯不存在");
            List<?> at = c.params.get("location") instanceof List<?> l ? l : List.of();
            if (at.size() != 2 || !(at.get(0) instanceof Number lng) || !(at.get(1) instanceof Number lat)
                    || Math.abs(lng.doubleValue()) > 180 || Math.abs(lat.doubleValue()) > 90) {
                throw new Backend.Fail(400, "位置不正确");
            }
            e.put("location", List.of(lng.doubleValue(), lat.doubleValue()));
            return null;
        });

        // the outside tag registry that the scanned labels point at (www.ts365.org), not the app's server
        b.route("POST", "/jn/TagQuery.ashx", OPEN, this::tagQuery);
        b.route("POST", "/JnPublic/VGasQuery.ashx", OPEN, this::tagQuery);
    }

    private Backend.Raw tagQuery(Backend.Call c) {
        List<Map<String, Object>> table = "GetRegInfo".equals(c.str("Action"))
                ? store.where("ts365Tags", t -> Objects.equals(t.get("tag"), c.str("Data"))) : List.of();
        return new Backend.Raw("application/json; charset=utf-8",
                Json.write(Map.of("Table", table)).getBytes(StandardCharsets.UTF_8), Map.of());
    }

    /**
     * What WorkHomeStatisticsBean reads: the counts behind the task grid (as my maintenance list and the repair
     * module's list for today, this week and overdue give them), the routine badges and the unread messages.
     */
    private Map<String, Object> todo(Backend.Call c) {
        long today = startOfToday(), monday = startOfWeek(), now = System.currentTimeMillis();
        String me = (String) c.user.get("id");
        List<Map<String, Object>> maint = mine(c, "maintenanceOrders", r -> has(r.get("userIds"), me));
        List<Map<String, Object>> open = mine(c, "declares", r -> num(r.get("status")) < 7 && (handles(r, me) || num(r.get("status")) == 0));
        List<Map<String, Object>> finished = mine(c, "declares", r -> num(r.get("status")) >= 7 && num(r.get("status")) < 10 && handles(r, me));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("todayUnfinishNum", count(maint, r -> !maintDone(r) && in(r.get("planExecuteTime"), today, today + DAY))
                + count(open, r -> in(r.get("faultDate"), today, today + DAY)));
        m.put("weekFinishedNum", count(maint, r -> maintFinished(r) && in(r.get("planExecuteTime"), monday, monday + 7 * DAY))
                + count(finished, r -> in(r.get("faultDate"), monday, monday + 7 * DAY)));
        m.put("overtimeNum", count(maint, Work::maintOverdue)
                + count(open, r -> num(r.get("planRepairTime")) > 0 && num(r.get("planRepairTime")) < now));
        int unassigned = mine(c, "declares", r -> num(r.get("status")) == 0).size();
        Object team = employee(c).get("workTeamId");
        int applied = mine(c, "unitReplaces", r -> num(r.get("proposeStatus")) == 0 && Objects.equals(r.get("workTeamId"), team)).size();
        m.put("backlogNum", unassigned + applied);
        m.put("maintenNum", count(maint, r -> !maintDone(r)));
        m.put("repairNum", count(open, r -> handles(r, me)));
        m.put("noassignDeclareNum", unassigned);
        m.put("noAuditUnitOrderNum", applied);
        m.put("annualExamineNum", mine(c, "exams", r -> num(r.get("status")) == 3 || num(r.get("status")) == 4).size());
        m.put("messageNum", store.where("messages", r -> me.equals(r.get("userId")) && !Boolean.TRUE.equals(r.get("read"))).size());
        return m;
    }

    /** my == true: the user's orders (finishedStatus, today's or a week's window, overdue); else an elevator's history. */
    private List<Map<String, Object>> maintenances(Backend.Call c, boolean my) {
        String me = (String) c.user.get("id");
        boolean history = "1".equals(c.str("historical"));
        return mine(c, "maintenanceOrders", r -> (!my || has(r.get("userIds"), me))
                && matches(c, "elevatorId", r)
                && (history || c.str("finishedStatus") == null || maintFinished(r) == "1".equals(c.str("finishedStatus")) && !closed(r, 9))
                && (!"1".equals(c.str("overdue")) || maintOverdue(r))
                && within(c, "startPlanTime", "endPlanTime", r.get("planExecuteTime")))
                .stream().sorted(newest("planExecuteTime")).map(this::maintenance).toList();
    }

    /** What MaintainListBean.Records reads: the order with its elevator, template and workers. */
    private Map<String, Object> maintenance(Map<String, Object> order) {
        Map<String, Object> o = withElevator(order);
        Map<String, Object> template = store.get("maintenanceTemplates", (String) order.get("templateId"));
        o.put("templateName", template == null ? "" : template.get("name"));
        o.put("overdue", maintOverdue(order) ? 1 : 0);
        o.put("groupMembers", ((List<?>) order.getOrDefault("userIds", List.of())).stream().map(id -> store.get("users", (String) id))
                .filter(Objects::nonNull).map(u -> Map.of("userId", u.get("id"), "userName", u.get("realName"))).toList());
        return o;
    }

    /** The user's work log: maintenance (1) and repair (3) tasks, searched by elevator, building or register code. */
    private List<Map<String, Object>> workLogs(Backend.Call c) {
        String me = (String) c.user.get("id"), text = c.str("workLogQueryText");
        boolean finished = "1".equals(c.str("finishedStatus")), overdue = "1".equals(c.str("overdue"));
        List<Map<String, Object>> logs = new ArrayList<>();
        for (Map<String, Object> r : mine(c, "maintenanceOrders", r -> has(r.get("userIds"), me))) {
            if (maintFinished(r) == finished && !closed(r, 9) && (!overdue || maintOverdue(r))) logs.add(log(r, 1, r.get("planExecuteTime")));
        }
        for (Map<String, Object> r : mine(c, "declares", r -> handles(r, me))) {
            boolean done = num(r.get("status")) >= 7, late = num(r.get("planRepairTime")) > 0 && num(r.get("planRepairTime")) < System.currentTimeMillis();
            if (done == finished && !closed(r, 10) && (!overdue || !done && late)) logs.add(log(r, 3, r.get("faultDate")));
        }
        return logs.stream().filter(l -> overdue || within(c, "startTime", "endTime", l.get("planTime")))
                .filter(l -> text == null || String.valueOf(l.get("elevatorName")).contains(text)
                        || String.valueOf(l.get("buildName")).contains(text) || String.valueOf(l.get("registerCode")).contains(text))
                .sorted(Comparator.comparingLong(l -> num(l.get("planTime")))).toList();
    }

    private Map<String, Object> log(Map<String, Object> order, int type, Object planTime) {
        Map<String, Object> l = new LinkedHashMap<>();
        Map<String, Object> e = withElevator(order);
        l.put("sourceId", order.get("id"));
        l.put("maintenanceType", type);
        l.put("planTime", planTime);
        l.put("elevatorName", e.get("elevatorName"));
        l.put("buildName", e.get("buildName"));
        l.put("registerCode", e.get("registerCode"));
        return l;
    }

    private Map<String, Object> partRequest(Backend.Call c) {
        return mineOrFail(c, "unitReplaces", c.vars.get("id"), "申请不存在");
    }

    /** Moves a part request on from one of the given statuses, with an entry in its audit log. */
    private Map<String, Object> move(Backend.Call c, Map<String, Object> r, int to, int... from) {
        long now = num(r.get("proposeStatus"));
        if (java.util.Arrays.stream(from).noneMatch(s -> s == now)) throw new Backend.Fail(400, "该申请当前状态不能进行此操作");
        r.put("proposeStatus", to);
        List<Object> logs = new ArrayList<>((List<?>) r.getOrDefault("auditLogList", List.of()));
        logs.add(Map.of("proposeStatus", to, "userName", c.user.get("realName"), "remark", "", "createTime", System.currentTimeMillis()));
        r.put("auditLogList", logs);
        return partView(r);
    }

    /** What RenewalPartBean.RecordsBean reads: the request with its elevator and its totals. */
    private Map<String, Object> partView(Map<String, Object> request) {
        Map<String, Object> o = new LinkedHashMap<>(request);
        Map<String, Object> e = store.get("elevators", (String) request.get("elevatorId"));
        if (e != null) o.put("elevatorInfo", elevatorView(e));
        List<?> items = (List<?>) request.getOrDefault("items", List.of());
        o.putIfAbsent("totalNum", items.stream().mapToLong(i -> num(((Map<?, ?>) i).get("number"))).sum());
        o.putIfAbsent("totalPrice", items.stream().mapToLong(i -> num(((Map<?, ?>) i).get("preferentialPrice")) * num(((Map<?, ?>) i).get("number"))).sum());
        return o;
    }

    private static Object buildId(Map<String, Object> e) {
        return e.get("buildId") != null ? e.get("buildId") : e.get("buildingId");
    }

    /** What ElevatorBean and ElevatorDetailBean read: the elevator with its community's and building's names. */
    private Map<String, Object> elevatorView(Map<String, Object> e) {
        Map<String, Object> v = new LinkedHashMap<>(e);
        Map<String, Object> m = store.get("communities", (String) e.get("communityId"));
        Map<String, Object> d = store.get("buildings", String.valueOf(buildId(e)));
        v.put("buildId", buildId(e));
        v.put("buildName", d == null ? "" : d.get("name"));
        v.put("communityName", m == null ? "" : m.get("name"));
        v.put("elevatorId", e.get("id"));
        Map<String, Object> project = store.get("projects", String.valueOf(e.get("houseId")));
        if (project != null) v.put("houseName", project.get("projectName"));
        v.putIfAbsent("brandName", e.get("brand"));
        v.putIfAbsent("type", 1L);
        v.putIfAbsent("elevatorTitle", List.of("直梯", "扶梯", "自动人行道").get((int) num(v.get("type")) - 1));
        v.putIfAbsent("elevatorTypeName", v.get("elevatorTitle"));
        if (m != null) {
            for (String k : List.of("province", "city", "address")) v.putIfAbsent(k, m.get(k));
            v.putIfAbsent("area", m.get("district"));
        }
        return v;
    }

    /** An order as the list beans read it: with its elevator's name, code and place. */
    private Map<String, Object> withElevator(Map<String, Object> order) {
        Map<String, Object> o = new LinkedHashMap<>(order);
        Map<String, Object> e = store.get("elevators", (String) order.get("elevatorId"));
        if (e == null) return o;
        Map<String, Object> v = elevatorView(e);
        o.put("elevatorName", v.get("name"));
        o.put("buildNum", v.get("buildName"));
        for (String k : List.of("registerCode", "communityName", "buildName", "province", "city", "area", "address")) o.put(k, v.get(k));
        return o;
    }

    private Map<String, Object> employee(Backend.Call c) {
        Map<String, Object> e = store.find("employees", "userId", c.user.get("id"));
        return e == null ? Map.of() : e;
    }

    /** The row of the user's company, else the message as a 404. */
    private Map<String, Object> mineOrFail(Backend.Call c, String table, String id, String message) {
        Map<String, Object> r = store.get(table, id);
        if (r == null || !Objects.equals(r.get("companyId"), c.user.get("companyId"))) throw new Backend.Fail(404, message);
        return r;
    }

    /** The table's rows of the user's company that pass the test. */
    private List<Map<String, Object>> mine(Backend.Call c, String table, Predicate<Map<String, Object>> test) {
        return store.where(table, r -> Objects.equals(r.get("companyId"), c.user.get("companyId")) && test.test(r));
    }

    private static Map<String, Object> page(Backend.Call c, List<Map<String, Object>> rows) {
        String page = c.str("page", "current"), size = c.str("size", "pageSize");
        return Store.page(rows, page == null ? 1 : Integer.parseInt(page), size == null ? 20 : Integer.parseInt(size));
    }

    /** Unset or empty parameters filter nothing; "全国" and "不限" stand for any province and any city. */
    private static boolean matches(Backend.Call c, String param, Map<String, Object> r) {
        String v = c.str(param);
        return v == null || v.isEmpty() || v.equals("全国") || v.equals("不限") || v.equals(String.valueOf(r.get(param)));
    }

    /** Whether the time lies in the window that the two parameters give; either one unset or 0 filters nothing. */
    private static boolean within(Backend.Call c, String from, String to, Object time) {
        long start = num(c.str(from)), end = num(c.str(to));
        return start <= 0 || end <= 0 || in(time, start, end + 1);
    }

    private static boolean in(Object time, long from, long until) {
        return time != null && num(time) >= from && num(time) < until;
    }

    private static boolean has(Object ids, String id) {
        return ids instanceof List<?> l && l.contains(id);
    }

    private static boolean handles(Map<String, Object> declare, String userId) {
        return declare.get("dealWithUsers") instanceof List<?> l
                && l.stream().anyMatch(u -> u instanceof Map<?, ?> m && Objects.equals(m.get("userId"), userId));
    }

    private static boolean closed(Map<String, Object> r, int closedStatus) {
        return num(r.get("status")) == closedStatus;
    }

    private static boolean maintFinished(Map<String, Object> r) {
        return num(r.get("status")) == 3 || num(r.get("status")) == 4;
    }

    private static boolean maintDone(Map<String, Object> r) {
        return maintFinished(r) || closed(r, 9);
    }

    /** Not done, and its deadline has passed. */
    private static boolean maintOverdue(Map<String, Object> r) {
        return !maintDone(r) && r.get("deadline") != null && num(r.get("deadline")) < System.currentTimeMillis();
    }

    private static int count(List<Map<String, Object>> rows, Predicate<Map<String, Object>> test) {
        return (int) rows.stream().filter(test).count();
    }

    private static Comparator<Map<String, Object>> newest(String field) {
        return Comparator.comparingLong((Map<String, Object> r) -> num(r.get(field))).reversed();
    }

    static long num(Object v) {
        if (v instanceof Number n) return n.longValue();
        return v == null || v.toString().isEmpty() ? 0 : (long) Double.parseDouble(v.toString());
    }

    static long startOfToday() {
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static long startOfWeek() {
        return LocalDate.now().with(DayOfWeek.MONDAY).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
