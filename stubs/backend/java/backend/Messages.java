// Part of the stand-in for the app's API server, which can't be had (see Backend.java).
// The main shell's upkeep (badges, alarms, the enabling key, the company's sign-in settings), the push messages kept
// for each user with their unread counts, the notices sent to all (system) or to a company, and the contacts.
package backend;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class Messages {
    /** Messages a page of the type-filtered list holds; the next page starts after the last id shown. */
    static final int PAGE = 10;
    /** Newest first. */
    private static final Comparator<Map<String, Object>> NEWEST = Comparator.comparing(
            (Map<String, Object> m) -> ((Number) m.get("createTime")).longValue()).reversed();

    private final Backend b;
    private final Store store;

    Messages(Backend b) {
        this.b = b;
        this.store = b.store();
    }

    void register() {
        b.route("POST", "/v1/pushAppMessage/getCertainTypeMessageListOnPC", 0, c -> {
            List<Map<String, Object>> rows = mine(c, c.params.get("msgTypes"));
            int from = 0;
            String previous = c.str("previousId");
            for (int k = 0; previous != null && k < rows.size(); k++) {
                if (previous.equals(rows.get(k).get("id"))) from = k + 1;
            }
            List<Map<String, Object>> page = new ArrayList<>();
            for (Map<String, Object> m : rows.subList(from, Math.min(rows.size(), from + PAGE))) {
                Map<String, Object> r = new LinkedHashMap<>(m);
                r.put("data", Json.write(m.get("data")));
                page.add(r);
            }
            return Map.of("pushAppMessageRecordPage", page);
        });
        b.route("POST", "/v1/pushAppMessage/getUnreadCountOnPC", 0, c -> {
            Map<String, Object> counts = new LinkedHashMap<>();
            for (Map<String, Object> m : mine(c, null)) {
                if (!Boolean.TRUE.equals(m.get("read"))) counts.merge((String) m.get("msgType"), 1, (x, y) -> (int) x + (int) y);
            }
            return counts;
        });
        b.route("POST", "/v1/pushAppMessage/batchMarkRead", 0, c -> {
            List<Map<String, Object>> rows = mine(c, c.params.get("msgTypes"));
            rows.forEach(m -> m.put("read", true));
            return rows.size();
        });
        b.route("POST", "/v1/pushAppMessage/listMassMessage", 0, c -> {
            String tenant = c.str("tenantId");
            List<Map<String, Object>> rows = store.where("notices", n -> Objects.equals(n.get("tenantId"), tenant)
                    && (n.get("userId") == null || n.get("userId").equals(c.user.get("id")))); // one sent to a person alone
            rows.sort(Comparator.comparing((Map<String, Object> n) -> ((Number) n.get("createAt")).longValue()).reversed());
            Map<String, Object> page = Store.page(rows, page(c, "page", 1), page(c, "size", 20));
            List<Object> records = new ArrayList<>();
            for (Object n : (List<?>) page.get("records")) records.add(noticeRecords(castMap(n)));
            page.put("records", records);
            return page;
        });
        b.route("GET", "/v1/notice/{id}/detail/pushHistory", 0, c -> {
            Map<String, Object> n = store.get("notices", c.vars.get("id"));
            if (n == null || n.get("tenantId") != null && !n.get("tenantId").equals(c.user.get("companyId"))) {
                throw new Backend.Fail(404, "通知不存在");
            }
            return n;
        });
        b.route("GET", "/v1/contact/list", 0, c -> contacts((String) c.user.get("companyId")));
        b.route("GET", "/v1/resource/getEnablingKeyForApp", 0, c -> {
            Map<String, Object> e = store.find("employees", "userId", c.user.get("id"));
            return Map.of("LEADER", e != null && "组长".equals(e.get("positionName")) ? 1 : 0);
        });
        b.route("POST", "/v1/employeeLoginSetting/findByCompanyId", 0, c -> companySetting(c, "loginSettings"));
        b.route("POST", "/v1/workSubmitTime/findByCompanyId", 0, c -> companySetting(c, "workSubmitTimes"));
        b.route("POST", "/v1/employeeFaceSetting/findByCompanyId", 0,
                c -> store.where("faceSettings", s -> Objects.equals(s.get("companyId"), c.user.get("companyId"))));
    }

    /** The user's messages of these types (all when null), newest first. */
    private List<Map<String, Object>> mine(Backend.Call c, Object msgTypes) {
        List<Map<String, Object>> rows = store.where("messages", m -> m.get("userId").equals(c.user.get("id"))
                && (msgTypes == null || msgTypes instanceof Collection<?> types && types.contains(m.get("msgType"))));
        rows.sort(NEWEST);
        return rows;
    }

    private static int page(Backend.Call c, String name, int fallback) {
        String v = c.str(name);
        return v == null ? fallback : Integer.parseInt(v);
    }

    /** A notice as the message list draws it: title, no address, text, category (1 system, 2 company), a link, time. */
    private static List<Map<String, Object>> noticeRecords(Map<String, Object> n) {
        String category = n.get("tenantId") == null ? "1" : "2";
        List<Map<String, Object>> records = new ArrayList<>();
        records.add(Map.of("type", "1", "content", n.get("title")));
        records.add(Map.of("type", "100", "content", ""));
        records.add(Map.of("type", "6", "content", n.get("content")));
        records.add(Map.of("type", "8", "content", category));
        records.add(Map.of("type", "5", "jumpAttach", Map.of("type", category, "id", n.get("id"), "title", "查看详情")));
        records.add(Map.of("type", "2", "content", String.valueOf(n.get("createAt"))));
        return records;
    }

    /** What ContactModelBean.MembersEntity reads: each employee of the company, with their team as department. */
    private List<Map<String, Object>> contacts(String companyId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : store.where("employees", e -> Objects.equals(e.get("companyId"), companyId))) {
            Map<String, Object> u = store.get("users", (String) e.get("userId"));
            if (u == null) continue;
            Map<String, Object> team = store.get("teams", (String) e.get("workGroupId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", u.get("id"));
            m.put("userName", u.get("realName"));
            m.put("headImg", u.get("headImg"));
            m.put("mobile", u.get("mobile"));
            m.put("positionName", e.get("positionName"));
            m.put("departmentName", team == null ? null : team.get("name"));
            m.put("departmentNameBoolean", team != null);
            out.add(m);
        }
        return out;
    }

    /** The company's row of this settings table, or null when it has none. */
    private Map<String, Object> companySetting(Backend.Call c, String table) {
        return store.find(table, "companyId", c.user.get("companyId"));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object o) {
        return (Map<String, Object>) o;
    }
}
