// Part of the stand-in for the app's API server, which can't be had (see Backend.java).
// The person center and settings: personal info, certificates, team, company, collections, downloads, feedback, support, face.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class Person {
    /** Audit states of a certificate (optAudit, inspectAuthAudit): none uploaded, waiting for the audit. */
    static final int AUDIT_NONE = 0, AUDIT_WAITING = 1;

    private final Backend b;
    private final Store store;

    Person(Backend b) {
        this.b = b;
        this.store = b.store();
    }

    void register() {
        b.route("GET", "/v1/employee/{id}/detail", 0, c -> employeeDetail(sameCompany(c, c.vars.get("id"))));
        b.route("POST", "/v1/employee/optCertificate/upload", 0, c -> {
            Map<String, Object> e = mine(c);
            long approval = time(c, "optApprovalTime"), effective = time(c, "optEffectiveTime");
            List<Object> items = list(c, "workItems"), aptitudes = list(c, "aptitudes");
            if (items.isEmpty()) throw new Backend.Fail(400, "请先选择作业项目");
            if (aptitudes.isEmpty()) throw new Backend.Fail(400, "请先上传证件图片");
            e.put("optLicenseNumber", c.need("optLicenseNumber"));
            e.put("optApprovalTime", approval);
            e.put("optEffectiveTime", effective);
            e.put("workItems", items);
            e.put("aptitudes", aptitudes);
            e.put("optAudit", AUDIT_WAITING);
            return employeeDetail(e);
        });
        b.route("POST", "/v1/employee/inspectAuth/upload", 0, c -> {
            Map<String, Object> e = mine(c);
            long approval = time(c, "inspectAuthApprovalTime"), effective = time(c, "inspectAuthEffectiveTime");
            List<Object> certificates = list(c, "inspectCertificates");
            if (certificates.isEmpty()) throw new Backend.Fail(400, "请先上传证件图片");
            e.put("inspectAuthLicenseNumber", c.need("inspectAuthLicenseNumber"));
            e.put("inspectAuthApprovalTime", approval);
            e.put("inspectAuthEffectiveTime", effective);
            e.put("inspectCertificates", certificates);
            e.put("inspectAuthStatus", 1);
            e.put("inspectAuthAudit", AUDIT_WAITING);
            return employeeDetail(e);
        });
        b.route("GET", "/v1/resource/getEnablingKeyForApp", 0, c -> {
            Map<String, Object> e = store.find("employees", "userId", c.user.get("id"));
            return Map.of("LEADER", e != null && store.find("teamLeaders", "employeeId", e.get("id")) != null ? 1 : 0);
        });
        b.route("POST", "/v1/employee/myTeamCertificateInfo", 0, c -> team(c, c.need("workTeamId")));

        b.route("POST", "/v1/doc/page", 0, c -> {
            String text = c.str("queryText");
            boolean mine = "true".equals(c.str("mine"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> d : store.list("docs")) {
                if (mine && !collected(c, d)) continue;
                if (text != null && !text.isEmpty() && !String.valueOf(d.get("name")).contains(text)) continue;
                rows.add(doc(c, d));
            }
            return Store.page(rows, number(c, "page", 1), number(c, "size", 20));
        });
        b.route("GET", "/v1/doc/{id}/detail", 0, c -> doc(c, docById(c.vars.get("id"))));
        b.route("GET", "/v1/doc/{documentId}/collect/cancel", 0, c -> {
            Map<String, Object> d = docById(c.vars.get("documentId"));
            if (!store.remove("docCollects", r -> r.get("userId").equals(c.user.get("id")) && r.get("docId").equals(d.get("id")))) {
                throw new Backend.Fail(400, "该资料未收藏");
            }
            return doc(c, d);
        });

        b.route("GET", "/v1/feedback/use-cases", 0, c -> store.list("feedbackUseCases"));
        b.route("POST", "/v1/feedback/add", 0, c -> {
            String content = c.need("content");
            List<Object> useCases = list(c, "useCases");
            for (Object id : useCases) {
                if (id == null || store.get("feedbackUseCases", id.toString()) == null) throw new Backend.Fail(400, "请选择反馈类型");
            }
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("content", content);
            f.put("images", list(c, "images"));
            f.put("useCases", useCases);
            f.put("sourceId", number(c, "sourceId", 0));
            f.put("creator", c.user.get("id"));
            f.put("phone", c.user.get("mobile"));
            f.put("createAt", System.currentTimeMillis());
            return store.add("feedbacks", f);
        });

        b.route("POST", "/v1/expert/findAllExpertAccountRelServiceType", 0, c -> store.list("expertTypes"));
        b.route("GET", "/v1/expert/findExpertByType/{type}", 0, c -> store.where("experts",
                x -> ((List<?>) x.get("types")).stream().anyMatch(t -> t.toString().equals(c.vars.get("type")))));
        b.route("POST", "/v1/expert/createKFSession", 0, c -> {
            String kfId = c.str("openKfid");
            if (kfId == null || store.find("expertTypes", "openKfId", kfId) == null) throw new Backend.Fail(400, "该服务暂未开通客服");
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("openKfId", kfId);
            s.put("type", number(c, "ct", 0));
            s.put("wechatAccount", c.str("s"));
            s.put("userId", c.user.get("id"));
            s.put("createAt", System.currentTimeMillis());
            s = store.add("kfSessions", s);
            return "https://work.weixin.qq.com/kfid/" + kfId + "?scene=" + s.get("id");
        });

        b.route("POST", "/v1/guideType/list/newComer", 0, c -> store.where("guideTypes", g -> Boolean.TRUE.equals(g.get("newComer"))));
    }

    /** The signed-in user's own employee record, which the call's "id" must name. */
    private Map<String, Object> mine(Backend.Call c) {
        Map<String, Object> e = store.find("employees", "userId", c.user.get("id"));
        if (e == null || !e.get("id").equals(c.str("id"))) throw new Backend.Fail(403, "只能提交本人的证件");
        return e;
    }

    /** An employee of the signed-in user's company. */
    private Map<String, Object> sameCompany(Backend.Call c, String id) {
        Map<String, Object> e = store.get("employees", id);
        if (e == null || !Objects.equals(e.get("companyId"), c.user.get("companyId"))) throw new Backend.Fail(404, "人员不存在");
        return e;
    }

    /** What EmployeeDetailBean reads: the record, with its user's name, phone and sex, and its team's and group's names. */
    private Map<String, Object> employeeDetail(Map<String, Object> e) {
        Map<String, Object> m = new LinkedHashMap<>(e);
        Map<String, Object> u = store.get("users", (String) e.get("userId"));
        if (u != null) {
            m.put("userName", u.get("realName"));
            m.put("mobile", u.get("mobile"));
            m.put("sex", u.get("sex"));
            m.put("headImg", u.get("headImg"));
        }
        m.putIfAbsent("workItems", List.of());
        m.put("workGroupName", name("teams", e.get("workGroupId")));
        m.put("workTeamName", name("teams", e.get("workTeamId")));
        return m;
    }

    /**
     * What TeamInfoBean reads: the team's head (its leader) and every other member of the team by group, each with
     * the states of their certificates. Only a member of the team may see it.
     */
    private Map<String, Object> team(Backend.Call c, String teamId) {
        Map<String, Object> me = store.find("employees", "userId", c.user.get("id"));
        if (me == null || !teamId.equals(me.get("workTeamId"))) throw new Backend.Fail(403, "您不属于该班组");
        Map<String, Object> leader = store.find("teamLeaders", "workTeamId", teamId);
        Object headId = leader == null ? null : leader.get("employeeId");
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> e : store.where("employees", x -> teamId.equals(x.get("workTeamId")))) {
            if (e.get("id").equals(headId)) continue;
            String groupId = String.valueOf(e.get("workGroupId"));
            Map<String, Object> g = groups.computeIfAbsent(groupId, k -> {
                Map<String, Object> n = new LinkedHashMap<>();
                n.put("workGroupId", k);
                n.put("workGroupName", name("teams", k));
                n.put("employeeCerList", new ArrayList<>());
                return n;
            });
            @SuppressWarnings("unchecked") List<Object> members = (List<Object>) g.get("employeeCerList");
            members.add(certificateInfo(e));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("workTeamId", teamId);
        m.put("workTeamName", name("teams", teamId));
        m.put("teamHeadCerInfo", headId == null ? null : certificateInfo(store.get("employees", headId.toString())));
        m.put("groupCerList", new ArrayList<>(groups.values()));
        return m;
    }

    private Map<String, Object> certificateInfo(Map<String, Object> e) {
        Map<String, Object> u = store.get("users", (String) e.get("userId"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("employeeId", e.get("id"));
        m.put("userId", e.get("userId"));
        m.put("userName", u == null ? null : u.get("realName"));
        m.put("mobile", u == null ? null : u.get("mobile"));
        m.put("headImg", u == null ? null : u.get("headImg"));
        m.put("positionName", e.get("positionName"));
        m.put("workGroupId", e.get("workGroupId"));
        for (String k : new String[]{"optAudit", "inspectAuthStatus", "inspectAuthAudit"}) m.put(k, e.getOrDefault(k, 0));
        return m;
    }

    private Map<String, Object> docById(String id) {
        Map<String, Object> d = store.get("docs", id);
        if (d == null) throw new Backend.Fail(404, "资料不存在");
        return d;
    }

    private boolean collected(Backend.Call c, Map<String, Object> d) {
        return store.list("docCollects").stream()
                .anyMatch(r -> r.get("userId").equals(c.user.get("id")) && r.get("docId").equals(d.get("id")));
    }

    /** What BrandInformationDocBean's records and BrandInformationDocDetailBean read, with whether the user collected it. */
    private Map<String, Object> doc(Backend.Call c, Map<String, Object> d) {
        Map<String, Object> m = new LinkedHashMap<>(d);
        m.put("collected", collected(c, d));
        return m;
    }

    private Object name(String table, Object id) {
        Map<String, Object> r = id == null ? null : store.get(table, id.toString());
        return r == null ? null : r.get("name");
    }

    private static List<Object> list(Backend.Call c, String name) {
        Object v = c.params.get(name);
        return v instanceof List<?> l ? new ArrayList<>(l) : new ArrayList<>();
    }

    private static int number(Backend.Call c, String name, int otherwise) {
        String v = c.str(name);
        return v == null || v.isEmpty() ? otherwise : Integer.parseInt(v);
    }

    private static long time(Backend.Call c, String name) {
        try {
            long t = Long.parseLong(c.need(name));
            if (t <= 0) throw new NumberFormatException();
            return t;
        } catch (NumberFormatException e) {
            throw new Backend.Fail(400, "日期不正确");
        }
    }
}
