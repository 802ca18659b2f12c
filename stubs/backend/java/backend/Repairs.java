// Part of the stand-in for the app's API server, which can't be had (see Backend.java).
// Repair (fault) orders: lists, create, dispatch, accept, sign in, process, submit, reports; SOS video calls.
// Orders ("declares") keep their own fields; elevator, place, people and symptom names are joined in when read.
// The call rooms that imJoinRoom hands out are also served to the NERtc stand-in (/nertc/...), as the call
// service's own server would keep them.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static backend.Backend.OPEN;

final class Repairs {
    /** Order states, as RepairEnums names them. */
    static final int UNHANDLED = 0, ACCEPTED = 1, SET_OUT = 2, REPAIRING = 3, PAUSED = 4, RESTARTED = 5,
            FINISHED = 7, SIGNED = 8, CLOSED = 10;
    /** The app's codes: the order moved on meanwhile; the caller is not one of the order's handlers. */
    static final int STATUS_CHANGED = 6030004, NOT_HANDLER = 6040007;
    /** clientId of a room member in the maintenance app, and of an elevator car's terminal (NIMUserBizInfo). */
    static final int CLIENT_MAINTENANCE = 1, CLIENT_CAR = 9999;
    static final long DAY = 24 * 3600 * 1000L;

    private final Backend b;
    private final Store store;
    private final AtomicLong rtcUids = new AtomicLong(100000);

    Repairs(Backend b) {
        this.b = b;
        this.store = b.store();
    }

    void register() {
        b.route("POST", "/v1/declare/perRepairList", 0, c -> Store.page(perRepairList(c), num(c, "page", 1), num(c, "size", 20)));
        b.route("POST", "/v1/declare/queryByKey", 0, c -> {
            String key = Objects.toString(c.str("key"), "");
            return Store.page(orders(c).filter(o -> visible(o, c)).map(this::view).filter(o -> Stream.of("elevatorName",
                    "communityName", "registerCode").anyMatch(f -> Objects.toString(o.get(f), "").contains(key)))
                    .collect(Collectors.toList()), num(c, "page", 1), num(c, "size", 10));
        });
        b.route("POST", "/v1/declare/list", 0, c -> {
            Long start = time(c, "startTime"), end = time(c, "endTime");
            String elevatorId = c.str("elevatorId"), house = c.str("houseId", "projectId");
            return Store.page(orders(c).map(this::view).filter(o -> (elevatorId == null || elevatorId.equals(o.get("elevatorId")))
                    && (house == null || house.equals(o.get("communityId"))) && within(o, "faultDate", start, end))
                    .collect(Collectors.toList()), num(c, "page", 1), num(c, "size", 20));
        });
        b.route("GET", "/v1/declare/{id}/detail", 0, c -> {
            Map<String, Object> o = order(c, c.vars.get("id")), v = view(o);
            if (status(o) == FINISHED || status(o) == SIGNED) v.put("reportOssId", report(o, v));
            return v;
        });
        // the report to print (the older detail's 下载PDF), sent to the asker as a company notice
        b.route("GET", "/v1/declare/{id}/report", 0, c -> {
            Map<String, Object> o = order(c, c.vars.get("id")), v = view(o);
            if (status(o) != FINISHED && status(o) != SIGNED) throw new Backend.Fail(400, "工单未完成，暂无报告");
            return Reports.sendAsNotice(b, c, "维修报告-" + v.get("elevatorName"), report(o, v));
        });
        b.route("GET", "/v1/declare/{id}/webRequestDetail", 0, c -> view(order(c, c.vars.get("id"))));
        for (String path : new String[]{"/v1/declare/declareRecord/list", "/v1/declare/declareItems/list"}) {
            b.route("POST", path, 0, c -> Store.page(list(order(c, c.need("declareId")), "declareItems"),
                    num(c, "page", 1), num(c, "size", 20)));
        }
        b.route("GET", "/v1/declare/countDeclareByElevator/{elevatorId}", 0, c -> orders(c).filter(o ->
                o.get("elevatorId").equals(c.vars.get("elevatorId"))
                        && ((Number) o.get("createTime")).longValue() > System.currentTimeMillis() - 7 * DAY).count());
        b.route("POST", "/v1/elevator/chooseElevator", 0, c -> elevatorTree(c));
        b.route("POST", "/v1/elevatorRelDeclare/findByElevator", 0, c -> elevatorPeople(elevator(c, c.need("elevatorId"))));
        b.route("POST", "/v1/employee/list/mobile", 0, c -> employeeGroups(Objects.toString(c.str("companyId"),
                (String) c.user.get("companyId"))));
        b.route("POST", "/v1/declare/add", 0, this::add);
        b.route("POST", "/v1/declare/sendFaultToSkillMan", 0, c -> {
            Map<String, Object> o = order(c, c.need("id"));
            need(o, UNHANDLED, ACCEPTED, SET_OUT, PAUSED);
            o.put("dealWithUsers", handlers(c, c.params.get("members")));
            log(c, move(o, ACCEPTED), "派工", null);
            return summary(o);
        });
        b.route("POST", "/v1/declare/skillManSetOut", 0, c -> {
            Map<String, Object> o = handled(c, ACCEPTED);
            o.put("setOutTime", System.currentTimeMillis());
            log(c, move(o, SET_OUT), "出发", null);
            return summary(o);
        });
        b.route("POST", "/v1/declare/beginRepair", 0, c -> {
            Map<String, Object> o = handled(c, SET_OUT);
            o.put("beginRepairTime", System.currentTimeMillis());
            o.put("signInPic", c.str("signInPic"));
            log(c, move(o, REPAIRING), "签到", null);
            return summary(o);
        });
        b.route("POST", "/v1/declare/suspendRepair", 0, c -> {
            Map<String, Object> o = handled(c, REPAIRING, RESTARTED);
            Long back = c.str("suspendBackTime") != null ? time(c, "suspendBackTime") : time(c, "openTime"); // the older stop report's name
            if (back == null || back <= System.currentTimeMillis()) throw new Backend.Fail(400, "返回时间不能早于当前时间");
            o.put("suspendReason", c.need("suspendReason"));
            o.put("suspendTime", System.currentTimeMillis());
            o.put("suspendBackTime", back);
            log(c, move(o, PAUSED), "暂停维修", c.str("suspendReason"));
            return summary(o);
        });
        b.route("POST", "/v1/declare/goOnRepair", 0, c -> {
            Map<String, Object> o = handled(c, PAUSED);
            log(c, move(o, REPAIRING), "继续维修", null);
            return summary(o);
        });
        b.route("POST", "/v1/declare/cancel", 0, c -> {
            Map<String, Object> o = order(c, c.need("id"));
            need(o, UNHANDLED, ACCEPTED, SET_OUT);
            if (!list(o, "dealWithUsers").isEmpty()) handler(c, o);
            o.put("cancelReason", c.need("cancelReason"));
            o.put("cancelTime", System.currentTimeMillis());
            o.put("isTrappedPerson", Boolean.parseBoolean(c.str("trappedPerson")));
            log(c, move(o, CLOSED), "关闭", c.str("cancelReason"));
            return summary(o);
        });
        b.route("POST", "/v1/declare/endRepair", 0, c -> {
            Map<String, Object> o = handled(c, REPAIRING, RESTARTED);
            List<Object> symptoms = listParam(c, "symptomIds"), signs = listParam(c, "employeeSign");
            if (symptoms.isEmpty()) throw new Backend.Fail(400, "请添加故障现象");
            if (signs.isEmpty()) throw new Backend.Fail(400, "请维修人员签名");
            stored(signs, listParam(c, "images"), listParam(c, "videos"));
            o.put("dealWithDescription", c.need("dealWithDescription"));
            o.put("resultRemark", c.str("resultRemark"));
            o.put("isTrappedPerson", Boolean.parseBoolean(c.str("trappedPerson")));
            o.put("symptomIds", symptoms);
            o.put("images", listParam(c, "images"));
            o.put("videos", listParam(c, "videos"));
            o.put("employeeSign", signs);
            o.put("endRepairTime", System.currentTimeMillis());
            log(c, move(o, FINISHED), "完成维修", c.str("resultRemark"));
            return view(o);
        });
        b.route("POST", "/v1/declare/confirmEndRepair", 0, c -> {
            Map<String, Object> o = order(c, c.need("sourceId"));
            need(o, FINISHED);
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("userName", c.need("userName"));
            comment.put("signPic", c.need("signPic"));
            stored(List.of(c.str("signPic")));
            for (String k : new String[]{"qualityScore", "attitudeScore", "customerOpinion"}) comment.put(k, c.params.get(k));
            o.put("comemt", comment);
            log(c, move(o, SIGNED), "客户签名", c.str("userName"));
            return summary(o);
        });
        b.route("POST", "/v1/elevatorDeclare/elevatorDeclareItem/list", 0, c -> {
            Long start = time(c, "startTime"), end = time(c, "endTime");
            List<Map<String, Object>> items = store.where("elevatorDeclareItems", i ->
                    Objects.equals(i.get("elevatorDeclareId"), c.str("elevatorDeclareId")) && within(i, "createTime", start, end));
            items.sort((x, y) -> Long.compare(((Number) y.get("createTime")).longValue(), ((Number) x.get("createTime")).longValue()));
            int from = 0;
            for (int k = 0; k < items.size(); k++) if (items.get(k).get("id").equals(c.str("lastItemId"))) from = k + 1;
            return items.subList(from, Math.min(items.size(), from + num(c, "size", 10)));
        });
        b.route("GET", "/v1/elevator/neteaseVideo/{elevatorId}", 0, c ->
                terminal(elevator(c, c.vars.get("elevatorId")).get("id").toString()) != null);
        // the company's fault categories and each one's details (the trapped-people screen's fault details)
        b.route("POST", "/v1/faultCategory/findByPage", 0, c -> Store.page(store.where("faultCategories",
                f -> Objects.equals(f.get("companyId"), c.user.get("companyId"))), num(c, "page", 1), num(c, "size", 20)));
        b.route("GET", "/v1/faultCategory/{id}/findByCategoryId", 0, c -> store.where("faultCategoryDetails",
                d -> Objects.equals(d.get("categoryId"), c.vars.get("id"))));
        b.route("GET", "/v1/symptom/symptomDeviceEnumList", 0, c -> store.list("symptomDevices"));
        b.route("GET", "/v1/symptom/symptomCategoryEnumList", 0, c -> store.list("symptomCategories"));
        b.route("GET", "/v1/symptom/tree", 0, c -> symptomChildren(null));
        b.route("POST", "/v1/symptom/listPage", 0, c -> Store.page(store.where("symptoms", s -> s.get("symptom") != null
                && s.get("symptom").toString().contains(c.need("symptom"))
                && (c.str("type") == null || c.str("type").equals(s.get("type").toString()))), num(c, "page", 1), num(c, "size", 20)));

        b.route("POST", "/v1/user/im/joinRoom", 0, c -> {
            Map<String, Object> room = room(c.need("locationId"));
            Map<String, Object> me = member(room, (String) c.user.get("id"), CLIENT_MAINTENANCE,
                    (String) c.user.get("realName"), (String) c.user.get("headImg"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("roomId", room.get("id"));
            m.put("channelName", room.get("channelName"));
            m.put("rtcUid", me.get("rtcUid"));
            m.put("rtcToken", me.get("token"));
            return m;
        });
        b.route("POST", "/v1/user/im/roomUsers", 0, c -> {
            List<String> uids = listParam(c, "rtcUids").stream().map(u -> String.valueOf(((Number) u).longValue())).toList();
            return list(roomByChannel(c.need("channelName")), "members").stream()
                    .filter(m -> uids.contains(m.get("rtcUid").toString())).map(this::bizInfo).toList();
        });
        b.route("POST", "/v1/user/property/findByCommunityIdAndVideoShow", 0, c -> store.where("propertyUsers",
                p -> Objects.equals(p.get("communityId"), c.str("communityId")) && Boolean.TRUE.equals(p.get("videoShow"))));
        b.route("POST", "/v1/elevator/video/inviteMaintenanceUser", 0, c -> invite(c, "maintenance"));
        b.route("POST", "/v1/elevator/video/invitePropertyUserByDeclare", 0, c -> invite(c, "property"));

        // The call service's side of a room (the NERtc stand-in's server): join with the token imJoinRoom gave,
        // the members now in the call, leave.
        b.route("POST", "/nertc/join", OPEN, c -> {
            Map<String, Object> me = rtcMember(c);
            me.put("joined", true);
            me.put("joinedAt", System.currentTimeMillis());
            return inCall(roomByChannel(c.need("channelName")));
        });
        b.route("POST", "/nertc/users", OPEN, c -> inCall(roomByChannel(c.need("channelName"))));
        b.route("POST", "/nertc/leave", OPEN, c -> {
            rtcMember(c).put("joined", false);
            return null;
        });
    }

    // ---- orders ----

    /** The company's orders, newest fault first. */
    private Stream<Map<String, Object>> orders(Backend.Call c) {
        return store.where("declares", o -> Objects.equals(o.get("companyId"), c.user.get("companyId"))).stream()
                .sorted((x, y) -> Long.compare(((Number) y.get("faultDate")).longValue(), ((Number) x.get("faultDate")).longValue()));
    }

    /**
     * My orders by type (1 open, 2 finished) or, company-wide, by status (0: waiting for dispatch); within a
     * fault-time range and, with overdue=1, past their planned time. Orders waiting for dispatch count as open
     * for everyone in the company.
     */
    private List<Map<String, Object>> perRepairList(Backend.Call c) {
        String userId = Objects.toString(c.str("userId"), (String) c.user.get("id"));
        String type = c.str("type"), status = c.str("status");
        Long start = time(c, "startTime"), end = time(c, "endTime");
        boolean overdue = "1".equals(c.str("overdue"));
        return orders(c).filter(o -> {
            int s = status(o);
            boolean mine = handles(o, userId);
            if (status != null && s != Integer.parseInt(status)) return false;
            if ("1".equals(type) && !(s < FINISHED && (mine || s == UNHANDLED))) return false;
            if ("2".equals(type) && !(s >= FINISHED && s < CLOSED && mine)) return false;
            long plan = ((Number) o.getOrDefault("planRepairTime", 0L)).longValue();
            return within(o, "faultDate", start, end) && (!overdue || plan > 0 && plan < System.currentTimeMillis());
        }).map(this::view).collect(Collectors.toList());
    }

    /** Whether the user may see the order in a search: one of its handlers, or it waits for dispatch. */
    private boolean visible(Map<String, Object> o, Backend.Call c) {
        return handles(o, (String) c.user.get("id")) || status(o) == UNHANDLED;
    }

    private Object add(Backend.Call c) {
        Map<String, Object> elevator = elevator(c, c.need("elevatorId"));
        String description = c.need("faultDescription");
        int repairType = num(c, "repairType", 2);
        if (repairType < 1 || repairType > 3) throw new Backend.Fail(400, "报修类型不正确");
        Long plan = time(c, "planRepairTime");
        if (repairType == 3 && (plan == null || plan < System.currentTimeMillis() - 60_000)) {
            throw new Backend.Fail(400, "请选择计划维修时间");
        }
        long now = System.currentTimeMillis();
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("declareNum", "WX" + new SimpleDateFormat("yyyyMMdd").format(new Date(now)) + String.format("%04d", store.list("declares").size() + 1));
        o.put("companyId", c.user.get("companyId"));
        o.put("elevatorId", elevator.get("id"));
        o.put("status", ACCEPTED);
        o.put("repairType", repairType);
        o.put("source", num(c, "source", 3));
        o.put("callType", num(c, "callType", 0));
        o.put("caller", c.str("caller"));
        o.put("callerPhone", c.str("callerPhone"));
        o.put("faultDate", Objects.requireNonNullElse(time(c, "faultDate"), now));
        o.put("faultDescription", description);
        o.put("causeFailure", c.str("causeFailure"));
        o.put("planRepairTime", repairType == 3 ? plan : 0L);
        o.put("remark", c.str("remark"));
        o.put("createTime", now);
        o.put("modifiTime", now);
        o.put("creatorId", c.user.get("id"));
        Object people = c.params.get("dealWithUsers");
        o.put("dealWithUsers", people == null ? List.of(Map.of("userId", c.user.get("id"), "primaryFlag", true))
                : handlers(c, people));
        o.put("attendanceList", new ArrayList<>());
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", "d" + now);
        item.put("declareTime", now);
        item.put("faultDate", o.get("faultDate"));
        item.put("description", description);
        item.put("faultName", description);
        for (String k : new String[]{"source", "callType", "caller", "callerPhone", "repairType", "planRepairTime", "remark"}) {
            item.put(k, o.get(k));
        }
        item.put("userId", c.user.get("id"));
        item.put("userName", c.user.get("realName"));
        item.put("mobile", c.user.get("mobile"));
        o.put("declareItems", new ArrayList<>(List.of(item)));
        o = store.add("declares", o);
        item.put("declareId", o.get("id"));
        log(c, o, "创建工单", description);
        return view(o);
    }

    /** The finished order's report, written from its record into the file storage; its object key. */
    private String report(Map<String, Object> o, Map<String, Object> v) throws java.io.IOException {
        return Reports.make(b, o.get("id"), "电梯维修报告", List.of(
                "工单编号：" + v.get("declareNum"), "电梯：" + v.get("communityName") + " " + v.get("elevatorName") + "（" + v.get("registerCode") + "）",
                "报修时间：" + Reports.time(v.get("faultDate")), "故障描述：" + v.get("faultDescription"),
                "故障现象：" + ((List<?>) v.get("symptomStr")).stream().map(String::valueOf).collect(Collectors.joining("、")),
                "处理情况：" + v.get("dealWithDescription"), "维修人员：" + ((List<?>) v.get("dealWithUsers")).stream()
                        .map(u -> String.valueOf(((Map<?, ?>) u).get("userName"))).collect(Collectors.joining("、")),
                "完成时间：" + Reports.time(v.get("endRepairTime")),
                "客户签字：" + (o.get("comemt") instanceof Map<?, ?> m ? m.get("userName") : "")));
    }

    private Map<String, Object> order(Backend.Call c, String id) {
        Map<String, Object> o = store.get("declares", id);
        if (o == null || !Objects.equals(o.get("companyId"), c.user.get("companyId"))) throw new Backend.Fail(404, "维修单不存在");
        return o;
    }

    /** The order named by "id", which the caller handles, in one of these states. */
    private Map<String, Object> handled(Backend.Call c, int... states) {
        Map<String, Object> o = order(c, c.need("id"));
        need(o, states);
        handler(c, o);
        return o;
    }

    private static void need(Map<String, Object> o, int... states) {
        for (int s : states) if (status(o) == s) return;
        throw new Backend.Fail(STATUS_CHANGED, "工单状态已变更");
    }

    private static void handler(Backend.Call c, Map<String, Object> o) {
        if (!handles(o, (String) c.user.get("id"))) throw new Backend.Fail(NOT_HANDLER, "您不是该维修单的维修人员");
    }

    private static boolean handles(Map<String, Object> o, String userId) {
        return list(o, "dealWithUsers").stream().anyMatch(u -> Objects.equals(u.get("userId"), userId));
    }

    private static int status(Map<String, Object> o) {
        return ((Number) o.get("status")).intValue();
    }

    private static Map<String, Object> move(Map<String, Object> o, int status) {
        o.put("status", status);
        o.put("modifiTime", System.currentTimeMillis());
        return o;
    }

    /** Adds the step to the order's log (AttendanceBean): who, when, where, and the new state's name. */
    private void log(Backend.Call c, Map<String, Object> o, String name, String content) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("attendanceStatus", o.get("status"));
        e.put("attendanceStatusName", name);
        e.put("clockIn", System.currentTimeMillis());
        e.put("content", content);
        e.put("location", c.params.get("location"));
        e.put("userId", c.user.get("id"));
        e.put("userName", c.user.get("realName"));
        Map<String, Object> employee = store.find("employees", "userId", c.user.get("id"));
        e.put("positionName", employee == null ? null : employee.get("positionName"));
        List<Object> log = new ArrayList<>(list(o, "attendanceList"));
        log.add(e);
        o.put("attendanceList", log);
    }

    /** The handlers as sent ({userId, primaryFlag}): the company's employees, exactly one of them primary. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> handlers(Backend.Call c, Object people) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (people instanceof List<?> l) {
            for (Object p : l) {
                Map<String, Object> u = (Map<String, Object>) p;
                Map<String, Object> employee = store.find("employees", "userId", u.get("userId"));
                if (employee == null || !Objects.equals(employee.get("companyId"), c.user.get("companyId"))) {
                    throw new Backend.Fail(400, "维修人员不属于本公司");
                }
                out.add(new LinkedHashMap<>(Map.of("userId", u.get("userId"), "primaryFlag", Boolean.TRUE.equals(u.get("primaryFlag")))));
            }
        }
        if (out.stream().filter(u -> (Boolean) u.get("primaryFlag")).count() != 1) throw new Backend.Fail(400, "请选择一名主要维修人员");
        return out;
    }

    private static Map<String, Object> summary(Map<String, Object> o) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"id", "declareNum", "elevatorId", "status"}) m.put(k, o.get(k));
        return m;
    }

    /** The order as the app's beans read it: its fields with the elevator, place, people and names joined in. */
    private Map<String, Object> view(Map<String, Object> o) {
        Map<String, Object> v = new LinkedHashMap<>(o);
        Map<String, Object> elevator = store.get("elevators", (String) o.get("elevatorId"));
        if (elevator != null) v.putAll(place(elevator));
        v.put("dealWithUsers", list(o, "dealWithUsers").stream().map(u -> person((String) u.get("userId"), u.get("primaryFlag"))).toList());
        v.put("symptomStr", ((List<?>) o.getOrDefault("symptomIds", List.of())).stream()
                .map(id -> store.get("symptoms", id.toString())).filter(Objects::nonNull).map(s -> s.get("symptom")).toList());
        v.put("elevatorDeclareItems", o.get("elevatorDeclareId") == null ? List.of()
                : store.where("elevatorDeclareItems", i -> i.get("elevatorDeclareId").equals(o.get("elevatorDeclareId"))));
        v.put("replaceProposeList", store.where("unitReplaces", r -> Objects.equals(r.get("sourceId"), o.get("id"))));
        for (String k : new String[]{"images", "videos", "employeeSign"}) {
            v.put(k, ((List<?>) o.getOrDefault(k, List.of())).stream().map(key -> b.storage().url(key.toString())).toList());
        }
        if (o.get("comemt") instanceof Map<?, ?> comment) {
            Map<String, Object> m = new LinkedHashMap<>();
            comment.forEach((k, x) -> m.put(k.toString(), x));
            if (m.get("signPic") != null) m.put("signPic", b.storage().url(m.get("signPic").toString()));
            v.put("comemt", m);
        }
        v.put("behalfCode", status(o) == FINISHED ? 1 : 0);
        v.put("attendanceStatus", o.get("status")); // the older screens' name for it
        v.put("trappedPerson", Boolean.TRUE.equals(o.get("isTrappedPerson")));
        v.put("typeName", v.get("elevatorTypeName"));
        return v;
    }

    /** The elevator's name, codes, kind and place (community, building, address, location). */
    private Map<String, Object> place(Map<String, Object> elevator) {
        Map<String, Object> m = new LinkedHashMap<>();
        Map<String, Object> info = store.find("elevatorInfo", "elevatorId", elevator.get("id"));
        if (info != null) info.forEach((k, x) -> { if (!k.equals("id")) m.put(k, x); });
        elevator.forEach((k, x) -> { if (!k.equals("id") && !k.equals("name")) m.put(k, x); });
        m.put("elevatorId", elevator.get("id"));
        m.put("elevatorName", elevator.get("name"));
        Map<String, Object> building = store.get("buildings", (String) elevator.get("buildingId"));
        m.put("buildId", elevator.get("buildingId"));
        m.put("buildName", building == null ? null : building.get("name"));
        Map<String, Object> community = store.get("communities", (String) elevator.get("communityId"));
        if (community != null) {
            m.put("communityName", community.get("name"));
            m.put("projectId", community.get("id"));
            m.put("projectName", community.get("name"));
            m.put("province", community.get("province"));
            m.put("city", community.get("city"));
            m.put("area", community.get("district"));
            m.put("address", community.get("address"));
        }
        m.put("elevatorType", m.getOrDefault("type", 1));
        m.put("elevatorTypeName", m.get("typeName"));
        return m;
    }

    /** A user as the beans' handler entries read them, with their position in the company. */
    private Map<String, Object> person(String userId, Object primary) {
        Map<String, Object> user = store.get("users", userId);
        Map<String, Object> employee = store.find("employees", "userId", userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", userId);
        m.put("userName", user == null ? null : user.get("realName"));
        m.put("mobile", user == null ? null : user.get("mobile"));
        m.put("headImg", user == null ? null : user.get("headImg"));
        m.put("accid", "im_" + userId);
        m.put("positionName", employee == null ? null : employee.get("positionName"));
        m.put("primaryFlag", Boolean.TRUE.equals(primary));
        m.put("remark", "");
        return m;
    }

    /** Refuses files that were not uploaded to the storage (by the object keys the app made). */
    @SafeVarargs
    private void stored(List<Object>... keys) throws java.io.IOException {
        for (List<Object> l : keys) {
            for (Object k : l) if (b.storage().read(String.valueOf(k)) == null) throw new Backend.Fail(400, "文件未上传: " + k);
        }
    }

    // ---- elevators and people ----

    private Map<String, Object> elevator(Backend.Call c, String id) {
        Map<String, Object> e = store.get("elevators", id);
        if (e == null || !Objects.equals(e.get("companyId"), c.user.get("companyId"))) throw new Backend.Fail(404, "电梯不存在");
        return e;
    }

    /** The company's communities, each with its buildings and their elevators (RepairCommunityListBean). */
    private List<Map<String, Object>> elevatorTree(Backend.Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> community : store.where("communities", m -> Objects.equals(m.get("companyId"), c.user.get("companyId")))) {
            List<Map<String, Object>> buildings = new ArrayList<>();
            for (Map<String, Object> building : store.where("buildings", d -> community.get("id").equals(d.get("communityId")))) {
                List<Map<String, Object>> elevators = store.where("elevators", e -> building.get("id").equals(e.get("buildingId"))
                        && Objects.equals(e.get("companyId"), c.user.get("companyId"))).stream().map(this::place).toList();
                if (!elevators.isEmpty()) buildings.add(Map.of("buildId", building.get("id"), "buildName", building.get("name"), "elevatorList", elevators));
            }
            if (!buildings.isEmpty()) {
                out.add(Map.of("communityId", community.get("id"), "communityName", community.get("name"),
                        "projectId", community.get("id"), "projectName", community.get("name"), "buildingList", buildings));
            }
        }
        return out;
    }

    /** The elevator and the people who repair it by default (elevatorDeclareRels), with their team. */
    private Map<String, Object> elevatorPeople(Map<String, Object> elevator) {
        Map<String, Object> m = place(elevator);
        Map<String, Object> rel = store.find("elevatorDeclareRels", "elevatorId", elevator.get("id"));
        m.put("id", rel == null ? null : rel.get("id"));
        m.put("createTime", rel == null ? 0 : rel.get("createTime"));
        List<Map<String, Object>> people = rel == null ? List.of() : list(rel, "dealWithUsers").stream()
                .map(u -> person((String) u.get("userId"), u.get("primaryFlag"))).toList();
        m.put("dealWithUsers", people);
        Map<String, Object> employee = people.isEmpty() ? null : store.find("employees", "userId", people.get(0).get("userId"));
        if (employee != null) {
            m.put("workTeamId", employee.get("workTeamId"));
            m.put("workTeamName", name("teams", employee.get("workTeamId")));
            m.put("workGroupId", employee.get("workGroupId"));
            m.put("workGroupName", name("teams", employee.get("workGroupId")));
        }
        return m;
    }

    /** The company's employees by team and group (GroupUserBean: teamInfo, memberInfo). */
    private List<Map<String, Object>> employeeGroups(String companyId) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> e : store.where("employees", e -> Objects.equals(e.get("companyId"), companyId) && e.get("workTeamId") != null)) {
            Map<String, Object> group = groups.computeIfAbsent(e.get("workTeamId") + "/" + e.get("workGroupId"), k -> {
                Map<String, Object> team = new LinkedHashMap<>();
                team.put("id", e.get("workGroupId"));
                team.put("teamId", e.get("workTeamId"));
                team.put("teamName", name("teams", e.get("workTeamId")));
                team.put("groupName", name("teams", e.get("workGroupId")));
                team.put("companyId", companyId);
                team.put("companyName", name("companies", companyId));
                return new LinkedHashMap<>(Map.of("teamInfo", team, "memberInfo", new ArrayList<>()));
            });
            Map<String, Object> member = person((String) e.get("userId"), false);
            member.remove("primaryFlag");
            member.put("id", e.get("id"));
            member.put("companyId", companyId);
            member.put("workTeamId", e.get("workTeamId"));
            member.put("workGroupId", e.get("workGroupId"));
            member.put("workTeamName", name("teams", e.get("workTeamId")));
            member.put("workGroupName", name("teams", e.get("workGroupId")));
            list(group, "memberInfo").add(member);
        }
        return new ArrayList<>(groups.values());
    }

    private Object name(String table, Object id) {
        Map<String, Object> r = id == null ? null : store.get(table, id.toString());
        return r == null ? null : r.get("name");
    }

    /** Symptom nodes under the parent (null: the top), each with its children (RepairCaseDetailBean). */
    private List<Map<String, Object>> symptomChildren(Object parentId) {
        return store.where("symptoms", s -> Objects.equals(s.get("parentId"), parentId)).stream().map(s -> {
            Map<String, Object> m = new LinkedHashMap<>(s);
            if (((Number) s.get("level")).intValue() < 3) m.put("childList", symptomChildren(s.get("id")));
            return m;
        }).toList();
    }

    // ---- video calls ----

    /** The elevator car's video terminal at this place (its location id, or the elevator's id), or null. */
    private Map<String, Object> terminal(String locationId) {
        Map<String, Object> t = store.find("videoTerminals", "locationId", locationId);
        return t != null ? t : store.find("videoTerminals", "elevatorId", locationId);
    }

    /** The open room at this place; a new one has the car's terminal in the call, which is where a call starts. */
    private Map<String, Object> room(String locationId) {
        Map<String, Object> t = terminal(locationId);
        String place = t == null ? locationId : (String) t.get("locationId");
        Map<String, Object> room = store.find("videoRooms", "locationId", place);
        if (room != null) return room;
        room = new LinkedHashMap<>();
        room.put("locationId", place);
        room.put("channelName", "room_" + place + "_" + System.currentTimeMillis());
        room.put("members", new ArrayList<>());
        room = store.add("videoRooms", room);
        if (t != null) member(room, (String) t.get("elevatorId"), CLIENT_CAR, (String) t.get("name"), null).put("joined", true);
        return room;
    }

    private Map<String, Object> roomByChannel(String channelName) {
        Map<String, Object> room = store.find("videoRooms", "channelName", channelName);
        if (room == null) throw new Backend.Fail(404, "房间不存在");
        return room;
    }

    /** This person's place in the room, with a call uid and a token for the call service (a new token each join). */
    private Map<String, Object> member(Map<String, Object> room, String id, int clientId, String name, String avatar) {
        Map<String, Object> m = list(room, "members").stream()
                .filter(x -> x.get("id").equals(id) && ((Number) x.get("clientId")).intValue() == clientId).findFirst().orElse(null);
        if (m == null) {
            m = new LinkedHashMap<>();
            m.put("rtcUid", rtcUids.incrementAndGet());
            m.put("id", id);
            m.put("clientId", clientId);
            m.put("name", name);
            m.put("avatar", avatar);
            m.put("role", 0);
            m.put("joined", false);
            list(room, "members").add(m);
        }
        m.put("token", UUID.randomUUID().toString().replace("-", ""));
        return m;
    }

    /** The member that the call service's caller is, by channel, uid and the token given to that uid. */
    private Map<String, Object> rtcMember(Backend.Call c) {
        String uid = c.need("uid"), token = c.need("token");
        return list(roomByChannel(c.need("channelName")), "members").stream()
                .filter(m -> m.get("rtcUid").toString().equals(uid) && token.equals(m.get("token"))).findFirst()
                .orElseThrow(() -> new Backend.Fail(403, "token无效"));
    }

    /** The members now in the call, as the call service reports them: uid, name, role, since when. */
    private List<Map<String, Object>> inCall(Map<String, Object> room) {
        return list(room, "members").stream().filter(m -> Boolean.TRUE.equals(m.get("joined"))).map(m -> {
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("uid", m.get("rtcUid"));
            u.put("name", m.get("name"));
            u.put("role", m.get("role"));
            u.put("startTime", m.getOrDefault("joinedAt", 0L));
            return u;
        }).toList();
    }

    private Map<String, Object> bizInfo(Map<String, Object> m) {
        Map<String, Object> info = new LinkedHashMap<>();
        for (String k : new String[]{"rtcUid", "id", "name", "avatar", "role", "clientId"}) info.put(k, m.get(k));
        return info;
    }

    /** Records the invitation of these people to the call about this order (they are told by push). */
    private Object invite(Backend.Call c, String kind) {
        Map<String, Object> o = order(c, c.need("declareId"));
        List<Object> userIds = listParam(c, "userIds");
        if (userIds.isEmpty()) throw new Backend.Fail(400, "请选择邀请人员");
        for (Object u : userIds) {
            Map<String, Object> invite = new LinkedHashMap<>();
            invite.put("declareId", o.get("id"));
            invite.put("elevatorId", o.get("elevatorId"));
            invite.put("userId", u);
            invite.put("kind", kind);
            invite.put("inviterId", c.user.get("id"));
            invite.put("createTime", System.currentTimeMillis());
            store.add("videoInvites", invite);
        }
        return null;
    }

    // ---- parameters ----

    private static int num(Backend.Call c, String name, int otherwise) {
        String v = c.str(name);
        return v == null || v.isEmpty() ? otherwise : Integer.parseInt(v);
    }

    private static Long time(Backend.Call c, String name) {
        String v = c.str(name);
        return v == null || v.isEmpty() ? null : Long.parseLong(v);
    }

    private static boolean within(Map<String, Object> r, String field, Long start, Long end) {
        long t = ((Number) r.getOrDefault(field, 0L)).longValue();
        return (start == null || t >= start) && (end == null || t <= end);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> listParam(Backend.Call c, String name) {
        Object v = c.params.get(name);
        return v instanceof List<?> l ? (List<Object>) l : List.of();
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> r, String field) {
        Object v = r.get(field);
        return v instanceof List<?> l ? (List<Map<String, Object>>) l : new ArrayList<>();
    }
}
