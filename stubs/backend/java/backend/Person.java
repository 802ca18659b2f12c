// Part of the stand-in for the app's API server, which can't be had (see Backend.java).
// The person center and settings: personal info, certificates, team, feedback, technical support, newbie help, face.
package backend;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import javax.imageio.ImageIO;

final class Person {
    /** The audit state of a certificate just uploaded (optAudit, inspectAuthAudit): waiting for the audit. */
    static final int AUDIT_WAITING = 1;
    /** The position of a team's head (as the enabling key's LEADER has it). */
    static final String LEADER = "组长";
    /** How far apart two pictures of one face may be: the mean difference of their 16×16 grey levels (0-255). */
    static final double FACE_TOLERANCE = 16;

    private final Backend b;
    private final Store store;

    Person(Backend b) throws IOException {
        this.b = b;
        this.store = b.store();
        // the faces of the seed data, kept as if they had been uploaded
        for (Map<String, Object> face : store.list("faces")) {
            String key = (String) face.get("faceImage");
            try (InputStream in = Person.class.getResourceAsStream("/backend/" + key)) {
                if (in != null && b.storage().read(key) == null) b.storage().keep("bit-ev-img", key, in.readAllBytes());
            }
        }
    }

    void register() {
        b.route("GET", "/v1/employee/{id}/detail", 0, c -> employeeDetail(sameCompany(c, c.vars.get("id"))));
        b.route("POST", "/v1/employee/optCertificate/upload", 0, c -> {
            Map<String, Object> e = mine(c);
            long approval = time(c, "optApprovalTime"), effective = time(c, "optEffectiveTime");
            String number = c.need("optLicenseNumber");
            List<Object> items = list(c, "workItems"), aptitudes = uploaded(list(c, "aptitudes"), "请先上传证件图片");
            if (items.isEmpty()) throw new Backend.Fail(400, "请先选择作业项目");
            if (aptitudes.isEmpty()) throw new Backend.Fail(400, "请先上传证件图片");
            e.put("optLicenseNumber", number);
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
            String number = c.need("inspectAuthLicenseNumber");
            List<Object> certificates = uploaded(list(c, "inspectCertificates"), "请先上传证件图片");
            if (certificates.isEmpty()) throw new Backend.Fail(400, "请先上传证件图片");
            e.put("inspectAuthLicenseNumber", number);
            e.put("inspectAuthApprovalTime", approval);
            e.put("inspectAuthEffectiveTime", effective);
            e.put("inspectCertificates", certificates);
            e.put("inspectAuthStatus", 1);
            e.put("inspectAuthAudit", AUDIT_WAITING);
            return employeeDetail(e);
        });
        b.route("POST", "/v1/employee/myTeamCertificateInfo", 0, c -> team(c, c.need("workTeamId")));

        b.route("GET", "/v1/feedback/use-cases", 0, c -> store.list("feedbackUseCases"));
        b.route("POST", "/v1/feedback/add", 0, c -> {
            String content = c.need("content");
            List<Object> useCases = list(c, "useCases");
            for (Object id : useCases) {
                if (id == null || store.get("feedbackUseCases", id.toString()) == null) throw new Backend.Fail(400, "请选择反馈类型");
            }
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("content", content);
            f.put("images", uploaded(list(c, "images"), "图片上传失败，请重新选择"));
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

        b.route("POST", "/v1/user/updateUserHeadImg", 0, c -> {
            c.user.put("headImg", uploaded(c.need("headImg"), "头像上传失败"));
            return Map.of("id", c.user.get("id"), "headImg", c.user.get("headImg"));
        });

        b.route("GET", "/v1/employee/getface", 0, c -> {
            Map<String, Object> face = store.find("faces", "userId", colleague(c, c.need("userId")).get("id"));
            return face == null ? null : b.storage().url((String) face.get("faceImage"));
        });
        b.route("POST", "/v1/employee/updateFace", 0, c -> {
            if (!c.user.get("id").equals(c.need("userId"))) throw new Backend.Fail(403, "只能录入本人的人脸");
            String image = uploaded(c.need("faceImage"), "人脸照片上传失败");
            store.remove("faces", f -> f.get("userId").equals(c.user.get("id")));
            return store.add("faces", new LinkedHashMap<>(Map.of("userId", c.user.get("id"), "faceImage", image,
                    "createAt", System.currentTimeMillis())));
        });
        b.route("POST", "/v1/employee/verifyFace", 0, c -> verifyFace(c, "action"));
        b.route("POST", "/v1/employee/verifyFaceLogin", 0, c -> verifyFace(c, "login"));

        b.route("POST", "/v1/guideType/list/newComer", 0, c -> store.where("guideTypes", g -> Boolean.TRUE.equals(g.get("newComer"))));
    }

    /**
     * Compares the picture just taken with the face the user registered, as face recognition would, and logs the
     * check (with the elevator and business it was for, if any); the answer is whether they match.
     */
    private Object verifyFace(Backend.Call c, String type) throws IOException {
        Map<String, Object> user = colleague(c, c.need("userId"));
        Map<String, Object> face = store.find("faces", "userId", user.get("id"));
        if (face == null) throw new Backend.Fail(400, "未录入人脸信息，请先到设置中录入");
        byte[] taken = b.storage().read(c.need("faceImage"));
        if (taken == null) throw new Backend.Fail(400, "人脸照片上传失败");
        boolean matched = sameFace(taken, b.storage().read((String) face.get("faceImage")));
        Map<String, Object> check = new LinkedHashMap<>();
        check.put("userId", user.get("id"));
        check.put("type", type);
        check.put("matched", matched);
        for (String k : new String[]{"elevatorId", "businessType", "businessId"}) check.put(k, c.str(k));
        check.put("createAt", System.currentTimeMillis());
        store.add("faceChecks", check);
        return matched;
    }

    /**
     * Whether two pictures show the same face: the stand-in for face recognition compares them shrunk to 16×16 grey
     * levels, which a new photo of the same face passes and another face or scene does not.
     */
    static boolean sameFace(byte[] a, byte[] b) throws IOException {
        int[] x = greys(a), y = greys(b);
        if (x == null || y == null) return false;
        long difference = 0;
        for (int i = 0; i < x.length; i++) difference += Math.abs(x[i] - y[i]);
        return difference / (double) x.length <= FACE_TOLERANCE;
    }

    private static int[] greys(byte[] picture) throws IOException {
        BufferedImage image = picture == null ? null : ImageIO.read(new ByteArrayInputStream(picture));
        if (image == null) return null;
        BufferedImage small = new BufferedImage(16, 16, BufferedImage.TYPE_BYTE_GRAY);
        Graphics2D g = small.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(image, 0, 0, 16, 16, null);
        g.dispose();
        return small.getRaster().getPixels(0, 0, 16, 16, (int[]) null);
    }

    /** The URL that shows an uploaded file; a file that was never uploaded is refused with this message. */
    private String uploaded(Object key, String missing) {
        String url = key == null ? null : b.storage().url(key.toString());
        if (url == null) throw new Backend.Fail(400, missing);
        return url;
    }

    private List<Object> uploaded(List<Object> keys, String missing) {
        List<Object> urls = new ArrayList<>();
        for (Object k : keys) urls.add(uploaded(k, missing));
        return urls;
    }

    /** A user of the signed-in user's company. */
    private Map<String, Object> colleague(Backend.Call c, String userId) {
        Map<String, Object> u = store.get("users", userId);
        if (u == null || !Objects.equals(u.get("companyId"), c.user.get("companyId"))) throw new Backend.Fail(404, "人员不存在");
        return u;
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
     * What TeamInfoBean reads: the team's head (its 组长) and every other member of the team by group, each with
     * the states of their certificates. Only a member of the team may see it.
     */
    private Map<String, Object> team(Backend.Call c, String teamId) {
        Map<String, Object> me = store.find("employees", "userId", c.user.get("id"));
        if (me == null || !teamId.equals(me.get("workTeamId"))) throw new Backend.Fail(403, "您不属于该班组");
        Object headId = store.where("employees", x -> teamId.equals(x.get("workTeamId")) && LEADER.equals(x.get("positionName")))
                .stream().map(x -> x.get("id")).findFirst().orElse(null);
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
