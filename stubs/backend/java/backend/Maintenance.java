// Part of the stand-in for the app's API server, which can't be had (see Backend.java).
// Maintenance orders: lists, set out and sign in, checklists, conclusions, signatures, submit, pause, logs.
// Orders (maintenanceOrders) follow status 0 not started -> 1 set out -> 2 in maintenance (7 paused, back to 2)
// -> 3 finished -> 4 signed by the property; 9 closed. Their checklist is copied from their template
// (maintenanceTemplates) when they are started; each step is logged (maintenanceLogs). Seed orders are planned
// relative to the day the store is loaded (planInDays, deadlineInDays after the plan).
package backend;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

final class Maintenance {
    static final long HOUR = 3600 * 1000L, DAY = 24 * HOUR;
    /** The app's code for an order whose status has moved on (R.string.order_status_change). */
    static final int STATUS_CHANGED = 6030004;
    static final int NOT_STARTED = 0, SET_OUT = 1, IN_MAINTENANCE = 2, FINISHED = 3, SIGNED = 4, ARRANGED = 6,
            PAUSED = 7, RESTARTED = 8, CLOSED = 9;
    /** Log entries (attendanceStatus) as MaintainOrderLogActivity names them. */
    static final int LOG_CREATED = 0, LOG_SIGNED_IN = 1, LOG_SET_OUT = 3, LOG_PAUSED = 4, LOG_RESTARTED = 5,
            LOG_SUBMITTED = 6, LOG_CLOSED = 9;
    private static final String[] STATUS_NAMES = {"未开始", "已出发", "保养中", "已完成", "物业签字", "已超期", "已安排",
            "已暂停", "重启", "已关闭"};
    /** A checklist item's result (checkStatus) as the app names it. */
    private static final String[] CHECK_RESULTS = {"正常", "需要更换", "无此项", "维修调整"};

    private final Backend b;
    private final Store store;

    Maintenance(Backend b) {
        this.b = b;
        this.store = b.store();
    }

    void register() {
        seedTimes();
        b.route("POST", "/v1/maintenance/myMaintenanceListPage", 0, c -> {
            List<Map<String, Object>> rows = store.where("maintenanceOrders", o -> matches(c, o)).stream()
                    .sorted(Comparator.comparingLong(o -> num(o, "planExecuteTime")))
                    .map(this::record).collect(Collectors.toList());
            return Store.page(rows, intOf(c.str("page"), 1), intOf(c.str("size"), 20));
        });
        b.route("POST", "/v1/maintenance/getMaintenanceStatus", 0, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int s = 0; s < STATUS_NAMES.length; s++) out.add(Map.of("status", s, "desc", STATUS_NAMES[s]));
            return out;
        });
        b.route("GET", "/v1/maintenance/maintenanceOrderDetail/{id}", 0, c -> detail(order(c, c.vars.get("id"))));
        b.route("GET", "/v1/maintenance/{id}/report/view", 0, c -> report(order(c, c.vars.get("id"))));
        b.route("GET", "/v1/maintenance/{id}/report", 0, c -> { // the report to print, sent to the asker as a company notice
            Map<String, Object> r = report(order(c, c.vars.get("id")));
            if (r.get("reportOssId") == null) throw new Backend.Fail(400, "工单未完成，暂无报告");
            return Reports.sendAsNotice(b, c, "保养报告-" + r.get("elevatorName") + "-" + r.get("planName"), (String) r.get("reportOssId"));
        });
        b.route("POST", "/v1/maintenance/go", 0, c -> {
            Map<String, Object> o = mine(c, c.need("orderId"));
            expect(o, NOT_STARTED, ARRANGED);
            o.put("status", SET_OUT);
            o.put("setOutTime", System.currentTimeMillis());
            log(o, c, LOG_SET_OUT, "出发", null);
            return summary(o);
        });
        b.route("POST", "/v1/maintenance/signin", 0, c -> {
            Map<String, Object> o = mine(c, c.need("orderId"));
            expect(o, SET_OUT);
            start(o);
            o.put("signInPic", c.str("signInPic"));
            log(o, c, LOG_SIGNED_IN, "签到", null);
            return summary(o);
        });
        b.route("POST", "/v1/maintenance/pause", 0, c -> {
            Map<String, Object> o = mine(c, c.need("orderId"));
            String reason = c.str("pauseReason");
            if (reason == null || reason.isBlank()) return envelope(400, "请填写暂停原因");
            if (status(o) != IN_MAINTENANCE && status(o) != RESTARTED) return envelope(STATUS_CHANGED, "工单状态已改变");
            o.put("status", PAUSED);
            o.put("pauseReason", reason);
            o.put("pauseTime", System.currentTimeMillis());
            log(o, c, LOG_PAUSED, "暂停", reason);
            return envelope(0, "success");
        });
        b.route("POST", "/v1/maintenance/restart", 0, c -> {
            Map<String, Object> o = mine(c, c.need("orderId"));
            expect(o, PAUSED);
            o.put("status", IN_MAINTENANCE);
            o.put("restartTime", System.currentTimeMillis());
            log(o, c, LOG_RESTARTED, "重启", null);
            return summary(o);
        });
        b.route("POST", "/v1/maintenance/findAttendanceLog/{id}", 0, c ->
                logs(order(c, c.vars.get("id"))).stream().map(this::logEntry).collect(Collectors.toList()));
        b.route("GET", "/v1/maintenance/attendance/detail/{id}/my", 0, c ->
                logs(order(c, c.vars.get("id"))).stream().map(this::logEntry).collect(Collectors.toList()));
        b.route("POST", "/v1/maintenance/finish", 0, c -> c.params.containsKey("items") ? Backend.PASS : finish(c)); // items: OlderScreens
        b.route("GET", "/v1/maintenanceTemplate/templateItemDetail/{id}", 0, c -> {
            Map<String, Object> item = templateItem(c.vars.get("id"));
            if (item == null) throw new Backend.Fail(404, "保养项目不存在");
            return Map.of("id", item.get("id"), "standard", item.getOrDefault("standard", ""));
        });
        b.route("POST", "/v1/maintenance/confirm", 0, c -> {
            Map<String, Object> o = order(c, c.need("orderId"));
            if (status(o) != FINISHED) return envelope(STATUS_CHANGED, "工单状态已改变");
            for (Object url : list(c.params.get("customerAutograph"))) stored(String.valueOf(url), "物业签名图片未上传");
            confirm(c, o);
            return envelope(0, "success");
        });
        b.route("POST", "/v1/maintenance/batchConfirm", 0, c -> {
            List<Map<String, Object>> orders = new ArrayList<>();
            for (Object id : list(c.params.get("orderIds"))) orders.add(order(c, String.valueOf(id)));
            if (orders.isEmpty()) return envelope(400, "请选择工单");
            for (Map<String, Object> o : orders) if (status(o) != FINISHED) return envelope(STATUS_CHANGED, "工单状态已改变");
            for (Object url : list(c.params.get("customerAutograph"))) stored(String.valueOf(url), "物业签名图片未上传");
            for (Map<String, Object> o : orders) confirm(c, o);
            return envelope(0, "success");
        });
        b.route("POST", "/v1/maintenance/communityRelTotalWork", 0, c -> {
            Map<String, Integer> totals = new LinkedHashMap<>();
            for (Map<String, Object> o : toConfirm(c, null)) totals.merge(String.valueOf(elevator(o).get("communityId")), 1, Integer::sum);
            List<Map<String, Object>> out = new ArrayList<>();
            out.add(Map.of("communityId", "", "communityName", "全部社区", "total", totals.values().stream().mapToInt(i -> i).sum()));
            totals.forEach((id, n) -> out.add(Map.of("communityId", id, "communityName", name("communities", id), "total", n)));
            return out;
        });
        b.route("POST", "/v1/maintenance/confirmListPage", 0, c -> Store.page(toConfirm(c, c.str("communityId")).stream()
                .map(this::confirmRow).collect(Collectors.toList()), intOf(c.str("page"), 1), intOf(c.str("size"), 20)));
        b.route("POST", "/v1/elevator/detail/mobile/{id}", 0, c -> elevatorStatus(c.vars.get("id")));
        b.route("POST", "/v1/community/company/related/list", 0, c -> {
            if (c.str("leftBoundaryDate") != null) return Backend.PASS; // the statistics' list over a range: Inspections
            String name = c.str("name");
            List<Map<String, Object>> rows = store.where("communities", m -> Objects.equals(m.get("companyId"), c.user.get("companyId"))
                    && (name == null || String.valueOf(m.get("name")).contains(name)));
            return Store.page(rows, intOf(c.str("page"), 1), intOf(c.str("size"), 20));
        });
    }

    /** Plans the seed orders around the day the store was loaded, and starts those that are under way. */
    @SuppressWarnings("unchecked")
    private void seedTimes() {
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        for (Map<String, Object> o : store.list("maintenanceOrders")) {
            if (o.get("planExecuteTime") != null) continue;
            long plan = today + num(o, "planInDays") * DAY + 9 * HOUR;
            o.put("planExecuteTime", plan);
            o.put("deadline", plan + num(o, "deadlineInDays") * DAY);
            log(o, (Map<String, Object>) null, LOG_CREATED, "创建", null).put("clockIn", plan - DAY);
            int s = status(o);
            Map<String, Object> head = store.get("users", (String) list(o.get("userIds")).get(0));
            if (s == CLOSED) log(o, head, LOG_CLOSED, "关闭", (String) o.get("closeReason")).put("clockIn", plan);
            if (s == NOT_STARTED || s == ARRANGED || s == CLOSED) continue;
            o.put("setOutTime", plan);
            log(o, head, LOG_SET_OUT, "出发", null).put("clockIn", plan);
            if (s == SET_OUT) continue;
            start(o);
            o.put("status", s);
            o.put("startTime", plan + HOUR / 2);
            log(o, head, LOG_SIGNED_IN, "签到", null).put("clockIn", plan + HOUR / 2);
            if (s == PAUSED) log(o, head, LOG_PAUSED, "暂停", (String) o.get("pauseReason")).put("clockIn", plan + HOUR);
            if (s != FINISHED && s != SIGNED) continue;
            for (Object item : list(o.get("checkItems"))) ((Map<String, Object>) item).put("checkStatus", 0);
            o.put("finishTime", plan + 3 * HOUR);
            o.put("timeConsume", 2 * HOUR + HOUR / 2);
            log(o, head, LOG_SUBMITTED, "完成", null).put("clockIn", plan + 3 * HOUR);
        }
    }

    /** Moves the order into maintenance with its template's checklist, each item not yet checked. */
    @SuppressWarnings("unchecked")
    private void start(Map<String, Object> o) {
        o.put("status", IN_MAINTENANCE);
        o.put("startTime", System.currentTimeMillis());
        List<Map<String, Object>> items = new ArrayList<>();
        Map<String, Object> template = store.get("maintenanceTemplates", (String) o.get("templateId"));
        for (Object t : list(template == null ? null : template.get("items"))) {
            Map<String, Object> item = new LinkedHashMap<>((Map<String, Object>) t);
            item.remove("standard");
            item.put("tmplCheckItemId", item.get("id"));
            item.put("id", o.get("id") + "-" + item.get("id"));
            item.put("checkStatus", -1);
            items.add(item);
        }
        o.put("checkItems", items);
    }

    @SuppressWarnings("unchecked")
    private Object finish(Backend.Call c) throws java.io.IOException {
        Map<String, Object> o = mine(c, c.need("orderId"));
        if (status(o) == PAUSED) throw new Backend.Fail(400, "工单已被暂停");
        expect(o, IN_MAINTENANCE, RESTARTED);
        Map<String, Map<String, Object>> results = new LinkedHashMap<>();
        for (Object r : list(c.params.get("checkItemRequestList"))) results.put(String.valueOf(((Map<String, Object>) r).get("id")), (Map<String, Object>) r);
        for (Object i : list(o.get("checkItems"))) {
            Map<String, Object> item = (Map<String, Object>) i, r = results.get(String.valueOf(item.get("id")));
            if (r == null || num(r, "checkStatus") < 0) throw new Backend.Fail(400, "保养项目" + item.get("itemName") + "尚未完成");
        }
        List<Object> signatures = list(c.params.get("maintenanceOrderWorkerSignaturePicture"));
        if (signatures.size() < 2) throw new Backend.Fail(400, "工单签名人数不得少于2人");
        for (Object sig : signatures) stored(String.valueOf(((Map<String, Object>) sig).get("pictureUrl")), "签名图片未上传");
        if (c.params.get("conclusion") == null) throw new Backend.Fail(400, "维保结论尚未选择");
        for (Object i : list(o.get("checkItems"))) {
            Map<String, Object> item = (Map<String, Object>) i, r = results.get(String.valueOf(item.get("id")));
            for (String k : List.of("checkStatus", "remark", "beforeCheckImages", "afterCheckImages", "beforeCheckVideos", "afterCheckVideos")) {
                item.put(k, r.get(k));
            }
            item.put("finishedTime", System.currentTimeMillis());
        }
        for (String k : List.of("conclusion", "problemRemark", "problemPictureUrl", "videos", "maintenanceOrderPictureUrl", "location",
                "province", "city", "district")) {
            o.put(k, c.params.get(k));
        }
        o.put("signatures", signatures);
        long now = System.currentTimeMillis();
        o.put("status", FINISHED);
        o.put("finishTime", now);
        o.put("timeConsume", now - num(o, "startTime"));
        log(o, c, LOG_SUBMITTED, "完成", null);
        return summary(o);
    }

    private void confirm(Backend.Call c, Map<String, Object> o) {
        o.put("status", SIGNED);
        o.put("confirmTime", System.currentTimeMillis());
        o.put("customerName", c.str("userName"));
        o.put("customerAutograph", c.params.get("customerAutograph"));
        o.put("comment", c.params.get("comment"));
        o.put("insteadconfirm", c.params.get("insteadconfirm"));
    }

    /** The finished orders of the user's company that wait for the property's signature, of one community or all. */
    private List<Map<String, Object>> toConfirm(Backend.Call c, String communityId) {
        return store.where("maintenanceOrders", o -> Objects.equals(o.get("companyId"), c.user.get("companyId"))
                && status(o) == FINISHED && (communityId == null || communityId.isEmpty()
                || communityId.equals(elevator(o).get("communityId"))));
    }

    /** Whether the order is on the list page's filter: the user's company, the workers (the user by default), and the rest. */
    private boolean matches(Backend.Call c, Map<String, Object> o) {
        if (!Objects.equals(o.get("companyId"), c.user.get("companyId"))) return false;
        List<Object> users = list(c.params.get("userIds"));
        if (users.isEmpty()) users = List.of(c.user.get("id"));
        if (list(o.get("userIds")).stream().noneMatch(users::contains)) return false;
        List<Object> statuses = list(c.params.get("statusList"));
        if (c.str("status") != null) statuses = List.of(c.str("status"));
        if (!statuses.isEmpty() && statuses.stream().noneMatch(s -> intOf(String.valueOf(s), -1) == status(o))) return false;
        long plan = num(o, "planExecuteTime");
        if (c.str("startPlanTime") != null && plan < Long.parseLong(c.str("startPlanTime"))) return false;
        if (c.str("endPlanTime") != null && plan > Long.parseLong(c.str("endPlanTime"))) return false;
        Map<String, Object> e = elevator(o);
        if (c.str("elevatorId") != null && !c.str("elevatorId").equals(e.get("id"))) return false;
        if (c.str("communityName") != null && !name("communities", (String) e.get("communityId")).contains(c.str("communityName"))) return false;
        return c.str("elevatorName") == null || String.valueOf(e.get("name")).contains(c.str("elevatorName"));
    }

    /** A row as MaintainListBean.Records reads it. */
    private Map<String, Object> record(Map<String, Object> o) {
        Map<String, Object> e = elevator(o), m = new LinkedHashMap<>(place(e));
        m.put("id", o.get("id"));
        m.put("elevatorName", e.get("name"));
        m.put("registerCode", e.get("registerCode"));
        m.put("planExecuteTime", o.get("planExecuteTime"));
        m.put("deadline", o.get("deadline"));
        m.put("finishTime", o.getOrDefault("finishTime", 0));
        m.put("status", status(o));
        m.put("overdue", overdue(o) ? 1 : 0);
        m.put("orderType", o.get("orderType"));
        m.put("temp", o.get("temp"));
        m.put("templateName", template(o).get("name"));
        m.put("groupMembers", members(o));
        return m;
    }

    /** The order as MaintainDetailBean reads it. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> detail(Map<String, Object> o) {
        Map<String, Object> e = elevator(o), site = site(e), m = new LinkedHashMap<>(place(e));
        m.put("id", o.get("id"));
        m.put("maintenanceNum", o.get("maintenanceNum"));
        m.put("maintenanceOrderStatus", status(o));
        m.put("orderType", String.valueOf(o.get("orderType")));
        m.put("isTemp", o.get("temp"));
        m.put("templateName", template(o).get("name"));
        m.put("level", template(o).get("level"));
        m.put("elevatorId", e.get("id"));
        m.put("elevatorName", e.get("name"));
        m.put("registerCode", e.get("registerCode"));
        m.put("elevatorLocation", e.getOrDefault("location", site.get("location")));
        for (String k : List.of("deviceNumber", "nineSixThreeSerialNumber", "contractNum", "elevatorStatus")) m.put(k, site.get(k));
        m.put("buildId", e.get("buildingId"));
        m.put("buildName", m.get("buildNum"));
        for (String k : List.of("planExecuteTime", "finishTime", "timeConsume", "problemRemark", "conclusion")) m.put(k, o.get(k));
        m.put("deadLine", o.get("deadline"));
        m.put("overdue", overdue(o) ? 1 : 0);
        m.put("dealUserName", members(o).stream().map(u -> {
            Map<String, Object> d = new LinkedHashMap<>(u);
            d.put("primaryFlag", u.get("userId").equals(list(o.get("userIds")).get(0)));
            return d;
        }).collect(Collectors.toList()));
        m.put("maintenanceOrderCheckItems", list(o.get("checkItems")));
        for (String k : List.of("maintenanceOrderPictureUrl", "problemPictureUrl", "videos")) m.put(k, list(o.get(k)));
        m.put("maintenanceOrderWorkerSignaturePicture", list(o.get("signatures")));
        m.put("unitReplaceList", store.where("unitReplaces", r -> Objects.equals(r.get("sourceId"), o.get("id"))));
        return m;
    }

    /** The order's report as MaintainReportBean reads it: its file (made from the record) once the order is finished. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> report(Map<String, Object> o) throws java.io.IOException {
        Map<String, Object> e = elevator(o), m = new LinkedHashMap<>();
        m.put("elevatorName", e.get("name"));
        m.put("planName", template(o).get("name"));
        if (status(o) != FINISHED && status(o) != SIGNED) return m;
        List<String> lines = new ArrayList<>(List.of("工单编号：" + o.get("maintenanceNum"), "电梯：" + place(e).get("communityName") + " "
                + e.get("name") + "（" + e.get("registerCode") + "）", "保养计划：" + template(o).get("name"),
                "计划时间：" + Reports.time(o.get("planExecuteTime")), "完成时间：" + Reports.time(o.get("finishTime")),
                "维保人员：" + members(o).stream().map(u -> String.valueOf(u.get("userName"))).collect(Collectors.joining("、"))));
        for (Object i : list(o.get("checkItems"))) {
            Map<String, Object> item = (Map<String, Object>) i;
            int result = (int) num(item, "checkStatus");
            lines.add(item.get("moduleName") + " " + item.get("itemName") + "：" + (result >= 0 && result < CHECK_RESULTS.length ? CHECK_RESULTS[result] : ""));
        }
        lines.add("维保结论：" + (num(o, "conclusion") == 1 ? "正常" : "异常") + " " + Objects.toString(o.get("problemRemark"), ""));
        if (status(o) == SIGNED) lines.add("物业签字：" + Objects.toString(o.get("customerName"), "") + " " + Reports.time(o.get("confirmTime")));
        o.put("reportOssId", Reports.make(b, o.get("id"), "电梯维护保养报告", lines));
        m.put("reportOssId", o.get("reportOssId"));
        return m;
    }

    /** What the set-out, sign-in, restart and submit answers carry (their beans read the status and times). */
    private Map<String, Object> summary(Map<String, Object> o) {
        Map<String, Object> m = new LinkedHashMap<>(record(o));
        for (String k : List.of("maintenanceNum", "elevatorId", "setOutTime", "startTime", "restartTime")) m.put(k, o.get(k));
        m.put("attendanceStatus", status(o)); // the older screens' names for the state and the template's modules
        m.put("moduleList", list(template(o).get("items")).stream().map(i -> ((Map<?, ?>) i).get("moduleName")).distinct().collect(Collectors.toList()));
        return m;
    }

    /** One row of the property-signature list (SignatureOrderBean.DataBean). */
    private Map<String, Object> confirmRow(Map<String, Object> o) {
        Map<String, Object> m = new LinkedHashMap<>(record(o));
        Map<String, Object> e = elevator(o);
        m.put("communityId", e.get("communityId"));
        m.put("maintenanceNum", o.get("maintenanceNum"));
        m.put("maintenanceOrderWorkerSignaturePicture", list(o.get("signatures")));
        return m;
    }

    /** The elevator's page of the IoT status (ElevatorDetailMobileBean). */
    private Map<String, Object> elevatorStatus(String id) {
        Map<String, Object> e = store.get("elevators", id);
        if (e == null) throw new Backend.Fail(404, "电梯不存在");
        Map<String, Object> site = site(e), m = new LinkedHashMap<>(place(e));
        m.put("name", e.get("name"));
        m.put("registerCode", e.get("registerCode"));
        m.put("brandName", e.get("brand"));
        m.put("houseName", m.get("communityName"));
        m.put("buildName", m.get("buildNum"));
        m.put("contractNumber", site.get("contractNum"));
        m.put("outSerialNumber", site.get("deviceNumber"));
        for (String k : List.of("elevatorStatus", "elevatorTypeName", "floor", "door", "station")) m.put(k, site.get(k));
        // its terminal's connection, and the service status of its newest status signal (7 unknown: it sends none)
        int online = Monitoring.onlineStatus(e);
        if (online != 3) {
            Map<String, Object> status = Monitoring.latestSignal(store, id, "status");
            Object service = status == null ? null : ((Map<?, ?>) status.get("data")).get("elevatorServiceStatus");
            m.put("elevatorDeviceServiceStatus", service == null ? 7 : Integer.parseInt(service.toString()));
            m.put("deviceConnectStatus", online);
        }
        return m;
    }

    /** The company's teams and groups with their members (GroupUserBean). */
    private List<Map<String, Object>> logs(Map<String, Object> o) {
        return store.where("maintenanceLogs", l -> Objects.equals(l.get("orderId"), o.get("id")));
    }

    /** A log entry as MaintainAttendanceLogBean and MaintainOrderLogBean read it (the entry and its attendance). */
    private Map<String, Object> logEntry(Map<String, Object> l) {
        Map<String, Object> m = new LinkedHashMap<>(l);
        m.put("attendance", new LinkedHashMap<>(l));
        return m;
    }

    /** Logs the step that the call made, with the place the app sent. */
    private void log(Map<String, Object> o, Backend.Call c, int status, String name, String content) {
        Map<String, Object> l = log(o, c.user, status, name, content);
        for (String k : List.of("province", "city", "district", "address", "location")) l.put(k, c.params.get(k));
    }

    private Map<String, Object> log(Map<String, Object> o, Map<String, Object> user, int status, String name, String content) {
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("orderId", o.get("id"));
        l.put("sourceId", o.get("id"));
        l.put("userId", user == null ? "" : user.get("id"));
        l.put("userName", user == null ? "系统" : user.get("realName"));
        Map<String, Object> employee = user == null ? null : store.find("employees", "userId", user.get("id"));
        l.put("positionName", employee == null ? "" : employee.get("positionName"));
        l.put("companyId", o.get("companyId"));
        l.put("attendanceStatus", status);
        l.put("attendanceStatusName", name);
        l.put("content", content);
        l.put("clockIn", System.currentTimeMillis());
        return store.add("maintenanceLogs", l);
    }

    private List<Map<String, Object>> members(Map<String, Object> o) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object id : list(o.get("userIds"))) {
            Map<String, Object> u = store.get("users", String.valueOf(id));
            if (u == null) continue;
            Map<String, Object> employee = store.find("employees", "userId", id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", id);
            m.put("userName", u.get("realName"));
            m.put("mobile", u.get("mobile"));
            m.put("positionName", employee == null ? "" : employee.get("positionName"));
            out.add(m);
        }
        return out;
    }

    /** The elevator's place: province, city, area, community and building. */
    private Map<String, Object> place(Map<String, Object> e) {
        Map<String, Object> community = store.get("communities", (String) e.get("communityId"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("province", community == null ? "" : community.get("province"));
        m.put("city", community == null ? "" : community.get("city"));
        m.put("area", community == null ? "" : community.get("district"));
        m.put("address", community == null ? "" : community.get("address"));
        m.put("communityName", community == null ? "" : community.get("name"));
        m.put("buildNum", name("buildings", (String) e.get("buildingId")));
        return m;
    }

    private Map<String, Object> site(Map<String, Object> e) {
        Map<String, Object> site = store.find("maintenanceSites", "elevatorId", e.get("id"));
        return site == null ? Map.of() : site;
    }

    private Map<String, Object> elevator(Map<String, Object> o) {
        Map<String, Object> e = store.get("elevators", (String) o.get("elevatorId"));
        return e == null ? Map.of() : e;
    }

    private Map<String, Object> template(Map<String, Object> o) {
        Map<String, Object> t = store.get("maintenanceTemplates", (String) o.get("templateId"));
        return t == null ? Map.of() : t;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> templateItem(String id) {
        for (Map<String, Object> t : store.list("maintenanceTemplates")) {
            for (Object item : list(t.get("items"))) if (id.equals(((Map<String, Object>) item).get("id"))) return (Map<String, Object>) item;
        }
        return null;
    }

    private String name(String table, String id) {
        Map<String, Object> r = id == null ? null : store.get(table, id);
        return r == null ? "" : String.valueOf(r.get("name"));
    }

    private Map<String, Object> order(Backend.Call c, String id) {
        Map<String, Object> o = store.get("maintenanceOrders", id);
        if (o == null || !Objects.equals(o.get("companyId"), c.user.get("companyId"))) throw new Backend.Fail(404, "工单不存在");
        return o;
    }

    /** An order the signed-in user works on. */
    private Map<String, Object> mine(Backend.Call c, String id) {
        Map<String, Object> o = order(c, id);
        if (!list(o.get("userIds")).contains(c.user.get("id"))) throw new Backend.Fail(403, "您不是该工单的处理人");
        return o;
    }

    /** Refuses a picture that the app names but never put in the file storage. */
    private void stored(String url, String message) throws java.io.IOException {
        if (b.storage().read(url) == null) throw new Backend.Fail(400, message);
    }

    private static void expect(Map<String, Object> o, int... statuses) {
        for (int s : statuses) if (status(o) == s) return;
        throw new Backend.Fail(STATUS_CHANGED, "工单状态已改变");
    }

    private static boolean overdue(Map<String, Object> o) {
        long end = num(o, "finishTime") > 0 ? num(o, "finishTime") : System.currentTimeMillis();
        return status(o) != CLOSED && end > num(o, "deadline");
    }

    /** An answer whose message is the app's "success" (the pause and signature screens read the raw envelope). */
    private static Backend.Raw envelope(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", code == 0);
        m.put("errorCode", code);
        m.put("errorMsg", message);
        m.put("data", null);
        return new Backend.Raw("application/json; charset=utf-8", Json.write(m).getBytes(StandardCharsets.UTF_8), Map.of());
    }

    static int status(Map<String, Object> o) {
        return (int) num(o, "status");
    }

    static long num(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v instanceof Number n ? n.longValue() : v == null ? 0 : Long.parseLong(v.toString());
    }

    private static int intOf(String text, int fallback) {
        try {
            return text == null ? fallback : (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object v) {
        return v instanceof List<?> l ? (List<Object>) l : new ArrayList<>();
    }
}
