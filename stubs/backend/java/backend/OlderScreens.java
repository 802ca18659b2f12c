// Part of the stand-in for the app's API server, which can't be had (see Backend.java).
// The endpoints that only the older screens call, and those they share with current screens whose modules are not
// on main yet (marked "shared"): the older task lists (maintenance, inspections, part requests of the team), fault
// codes by control system, the older parts-order screens (my orders by status, detail, confirming receipt, parcel tracks), the
// older maintenance and inspection sign-in screens (an order's or inspection's detail, the inspection's sign-in), their
// templates (detail, those of a place and type, one replaced while checking), the inspection's self-check finished, its
// rectification, the property's signature and its report, the inspection unit's signed report, and the older delivery addresses.
// Part orders follow status 1 taken -> 2 dispatching -> 3 sent out -> 4 received (confirmed by the orderer).
// Seed rows are planned relative to the day the store is loaded (planInDays, deadlineInDays after the plan).
package backend;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class OlderScreens {
    static final long HOUR = 3600 * 1000L, DAY = 24 * HOUR;
    /** Part order states. */
    static final int SENT_OUT = 3, RECEIVED = 4;
    /** Maintenance orders: finished, signed by the property, closed (as the Maintenance module names them). */
    static final int MT_CHECKING = 2, MT_FINISHED = 3, MT_SIGNED = 4, MT_RESTARTED = 8, MT_CLOSED = 9;
    /** Inspections: checking on site after the sign-in, to be rectified, checked, confirmed by the property, reported to the inspection unit (attendanceStatus). */
    static final int YC_CHECKING = 3, YC_RECTIFY = 5, YC_CHECKED = 6, YC_CONFIRMED = 7, YC_REPORTED = 8;
    /** A check item's results to choose from (checkStatus: 0 normal, 1 replaced, 2 none such, 3 adjusted). */
    static final List<Map<String, Object>> CHECK_RESULTS = List.of(Map.of("itemText", "正常", "valueType", 0),
            Map.of("itemText", "替换", "valueType", 1), Map.of("itemText", "无此项", "valueType", 2), Map.of("itemText", "调整", "valueType", 3));
    /** What the finish keeps of each checked item. */
    static final List<String> RESULT_FIELDS = List.of("checkStatus", "checkResult", "remark", "beforeCheckImages", "afterCheckImages", "finishedTime");
    /** The app's code for an order whose status has moved on. */
    static final int STATUS_CHANGED = 6030004;

    private final Backend b;
    private final Store store;

    OlderScreens(Backend b) {
        this.b = b;
        this.store = b.store();
    }

    void register() {
        planTimes("maintenanceOrders", "planExecuteTime", "deadline");
        planTimes("annualExamines", "planStartTime", "planEndTime");
        planTimes("userLocations", "time", "until");

        // a part order's receipt confirmed (its list and detail are the Parts module's)
        b.route("POST", "/v1/unitOrder/{id}/confirm", 0, c -> {
            Map<String, Object> o = order(c, c.vars.get("id"));
            if (num(o, "status") != SENT_OUT) throw new Backend.Fail(STATUS_CHANGED, "订单未发货，不能确认收货");
            o.put("status", RECEIVED);
            o.put("statusName", "已完成");
            o.put("receiveTime", System.currentTimeMillis());
            return o;
        });
        // a sent-out order's parcel track (LogisticsBean), kept by its logistic code
        b.route("GET", "/v1/unitOrder/{id}/lgActualSearch", 0, c -> {
            Map<String, Object> o = order(c, c.vars.get("id"));
            Map<String, Object> parcel = store.find("parcels", "logisticCode", o.get("logisticCode"));
            if (parcel == null) throw new Backend.Fail(404, "暂无物流信息");
            Map<String, Object> m = new LinkedHashMap<>(parcel);
            m.put("shipperName", o.get("shipperName"));
            return m;
        });

        // fault codes, by control system and key
        b.route("POST", "/v1/faultReportRule/find/page", 0, c -> page(c, store.where("faultRules", r ->
                blankOr(c.str("controlSystem"), s -> s.equals(r.get("controlSystem")))
                        && blankOr(c.str("key"), k -> contains(r, k, "systemFaultCode", "faultName", "controlSystem")))));

        // the older delivery addresses: mine, the default first; added, edited, made the default (one at a time), deleted
        b.route("POST", "/v1/deliveryAddress/list", 0, c -> page(c, store.where("deliveryAddresses", a -> mine(c, a)).stream()
                .sorted(Comparator.comparingDouble(a -> -num(a, "isDefault"))).collect(Collectors.toList())));
        b.route("POST", "/v1/deliveryAddress/add", 0, c -> saveAddress(c, new LinkedHashMap<>()));
        b.route("POST", "/v1/deliveryAddress/edit", 0, c -> saveAddress(c, address(c, c.need("id"))));
        b.route("GET", "/v1/deliveryAddress/{id}/default", 0, c -> makeDefault(c, address(c, c.vars.get("id"))));
        b.route("GET", "/v1/deliveryAddress/{id}/delete", 0, c -> store.remove("deliveryAddresses", address(c, c.vars.get("id"))::equals));

        // the older inspection screens: one of my inspections with its modules, signed in on site (then checking, 3)
        b.route("GET", "/v1/annualExamine/{id}/detail", 0, c -> yearCheck(myInspection(c, c.vars.get("id"))));
        b.route("POST", "/v1/annualExamine/signin", 0, c -> {
            Map<String, Object> o = myInspection(c, c.need("orderId"));
            if (num(o, "attendanceStatus") >= YC_CHECKING) throw new Backend.Fail(STATUS_CHANGED, "年检状态已变更");
            o.put("attendanceStatus", YC_CHECKING);
            o.put("arriveTime", System.currentTimeMillis());
            o.put("signInLocation", c.params.get("location"));
            return yearCheck(o);
        });
        // the self-check finished: every item of the template checked, the conclusion and the inspector's and workers'
        // signatures given; then checked, or to be rectified when the conclusion asks for it
        b.route("POST", "/v1/annualExamine/finish", 0, this::finishInspection);
        // one to be rectified (the property has confirmed it: confirmTime) in full, and its re-check finished: each item's
        // new result, the re-check's content and signatures kept, then checked again
        b.route("GET", "/v1/annualExamine/{id}/renovatedetail", 0, c -> yearCheck(myInspection(c, c.vars.get("id"))));
        b.route("POST", "/v1/annualExamine/renovate", 0, this::renovateInspection);
        // the property's signature in its stead (behalfCode 1), its picture in the storage: one to be rectified is confirmed
        // (so rectified next), a checked one confirmed (7); a rectified one (renovateFlag 1) re-confirmed (7)
        b.route("POST", "/v1/annualExamine/confirm", 0, c -> propertySigned(c, "confirmTime", o -> num(o, "renovateFlag") == 0
                || num(o, "attendanceStatus") == YC_RECTIFY));
        b.route("POST", "/v1/annualExamine/reconfirm", 0, c -> propertySigned(c, "reconfirmTime", o -> num(o, "renovateFlag") == 1
                && num(o, "attendanceStatus") == YC_CHECKED));
        // once reported, the inspection unit's signed and stamped sheet: a picture in the storage kept, or removed (no url)
        b.route("POST", "/v1/annualExamine/checkSignUrl/update", 0, c -> {
            Map<String, Object> o = myInspection(c, c.need("examineId"));
            if (num(o, "attendanceStatus") != YC_REPORTED) throw new Backend.Fail(STATUS_CHANGED, "年检状态已变更");
            String key = c.str("checkSignUrl");
            if (key != null && b.storage().read(key) == null) throw new Backend.Fail(400, "签章图片未上传");
            o.put("checkSignUrl", key);
            return yearCheck(o);
        });
        // another template for an order or inspection being checked: a template's detail and the templates of its company,
        // place, elevator type and level (maintenanceType 1 a maintenance template, else an inspection's), the template replaced
        b.route("GET", "/v1/maintenanceTemplate/{id}", 0, c -> {
            Map<String, Object> t = store.get("annualExamineTemplates", c.vars.get("id"));
            if (t == null) t = store.get("maintenanceTemplates", c.vars.get("id"));
            if (t == null) throw new Backend.Fail(404, "模板不存在");
            return template(t);
        });
        b.route("POST", "/v1/maintenanceTemplate/list", 0, c -> page(c, store.where("1".equals(c.str("maintenanceType"))
                ? "maintenanceTemplates" : "annualExamineTemplates", t -> Objects.equals(t.getOrDefault("companyId", c.user.get("companyId")),
                c.user.get("companyId")) && blankOr(c.str("province"), p -> p.equals(t.get("province")))
                && blankOr(c.str("city"), p -> p.equals(t.get("city"))) && blankOr(c.str("equipType"), e -> e.equals(Objects.toString(t.get("equipType"))))
                && blankOr(c.str("level"), l -> l.equals(Objects.toString(t.get("level"))))
                && blankOr(c.str("templateName"), k -> contains(t, k, "name"))).stream().map(this::template).collect(Collectors.toList())));
        b.route("POST", "/v1/annualExamine/replaceTemplate", 0, c -> {
            Map<String, Object> o = myInspection(c, c.need("examineId"));
            if (num(o, "attendanceStatus") != YC_CHECKING) throw new Backend.Fail(STATUS_CHANGED, "年检状态已变更");
            if (store.get("annualExamineTemplates", c.need("templateId")) == null) throw new Backend.Fail(404, "模板不存在");
            o.put("templateId", c.str("templateId"));
            return o.get("id");
        });
        // a maintenance order's, while it is checked: its checklist taken anew from the new template, nothing checked yet
        b.route("POST", "/v1/maintenance/template/replace", 0, c -> {
            Map<String, Object> o = myMaintenance(c, c.need("maintenanceId")), t = store.get("maintenanceTemplates", c.need("templateId"));
            if (num(o, "status") != MT_CHECKING && num(o, "status") != MT_RESTARTED) throw new Backend.Fail(STATUS_CHANGED, "工单状态已变更");
            if (t == null) throw new Backend.Fail(404, "模板不存在");
            o.put("templateId", t.get("id"));
            o.put("checkItems", list(t.get("items")).stream().map(i -> {
                Map<String, Object> item = new LinkedHashMap<>((Map<String, Object>) i);
                item.remove("standard");
                item.put("tmplCheckItemId", item.get("id"));
                item.put("id", o.get("id") + "-" + item.get("id"));
                item.put("checkStatus", -1);
                return item;
            }).collect(Collectors.toList()));
            return o.get("id");
        });
        // a checked inspection's report to print: its record written as a PDF into the storage, sent to the asker as a
        // notice of the company (as the app tells the user)
        b.route("GET", "/v1/annualExamine/{id}/report", 0, c -> {
            Map<String, Object> o = myInspection(c, c.vars.get("id"));
            if (num(o, "attendanceStatus") < YC_CHECKED) throw new Backend.Fail(400, "年检未完成，暂无报告");
            Map<String, Object> m = yearCheck(o);
            List<String> lines = new ArrayList<>(List.of("小区：" + m.get("communityName") + " " + m.get("buildNum"), "电梯：" + m.get("elevatorName")
                    + " " + m.get("registerCode"), "年检负责人：" + m.get("inspectorUserName"), "完成时间：" + Reports.time(o.get("finishTime")),
                    "自检结论：" + o.get("maintenanceContent")));
            for (Object i : list(m.get("checkItems"))) lines.add(((Map<?, ?>) i).get("itemNo") + " " + ((Map<?, ?>) i).get("itemName") + "："
                    + ((Map<?, ?>) i).get("checkResult"));
            String title = "年检报告-" + m.get("elevatorName"), key = Reports.make(b, o.get("id"), title, lines);
            o.put("reportOssId", key);
            return Reports.sendAsNotice(b, c, title, key);
        });

        // the older maintenance sign-in screen: one of my maintenance orders (the Maintenance module's) in full
        b.route("GET", "/v1/maintenance/{id}/detail", 0, c -> maintenanceDetail(c, c.vars.get("id")));
        // its finish: each item of the checklist checked, the proposal and the workers' signatures given (then finished)
        b.route("POST", "/v1/maintenance/finish", 0, this::finishMaintenance);

        // a worker's positions in a time range, in order (the track of an older maintenance or repair detail)
        b.route("POST", "/v1/userLocation/list", 0, c -> page(c, store.where("userLocations", l ->
                Objects.equals(l.get("userId"), c.need("userId")) && num(l, "time") >= num(c.params, "queryStartTime")
                        && num(l, "time") <= num(c.params, "queryEndTime", Long.MAX_VALUE))
                .stream().sorted(Comparator.comparingDouble(l -> num(l, "time"))).collect(Collectors.toList())));

        // the older task lists: my inspections (my maintenance orders and a team's part requests are the Maintenance
        // and Parts modules')
        b.route("POST", "/v1/annualExamine/my", 0, c -> page(c, store.where("annualExamines", o ->
                list(o.get("userIds")).contains(Objects.toString(c.str("userName"), (String) c.user.get("id")))
                        && planned(c, o, "planStartTime", "planEndTime", s -> s >= YC_CHECKED, -1))
                .stream().sorted(Comparator.comparingDouble(o -> num(o, "planStartTime"))).map(this::inspection)
                .collect(Collectors.toList())));
    }

    /** The user's own part order, else "not found". */
    private Map<String, Object> order(Backend.Call c, String id) {
        Map<String, Object> o = store.get("unitOrders", id);
        if (o == null || !mine(c, o)) throw new Backend.Fail(404, "订单不存在");
        return o;
    }

    private Map<String, Object> address(Backend.Call c, String id) {
        Map<String, Object> a = store.get("deliveryAddresses", id);
        if (a == null || !mine(c, a)) throw new Backend.Fail(404, "地址不存在");
        return a;
    }

    /** An address from the form, all fields needed; the user's first address, or one asked to be, is the default. */
    private Map<String, Object> saveAddress(Backend.Call c, Map<String, Object> a) {
        for (String k : List.of("consignee", "contactPhone", "province", "city", "area", "address")) a.put(k, c.need(k));
        boolean first = store.where("deliveryAddresses", x -> mine(c, x)).isEmpty();
        a.putIfAbsent("isDefault", 0);
        if (a.get("id") == null) {
            a.put("creatorId", c.user.get("id"));
            a = store.add("deliveryAddresses", a);
        }
        return first || "1".equals(c.str("isDefault")) ? makeDefault(c, a) : a;
    }

    private Map<String, Object> makeDefault(Backend.Call c, Map<String, Object> a) {
        for (Map<String, Object> x : store.where("deliveryAddresses", x -> mine(c, x))) x.put("isDefault", x == a ? 1 : 0);
        return a;
    }

    private static boolean mine(Backend.Call c, Map<String, Object> o) {
        return Objects.equals(o.get("creatorId"), c.user.get("id"));
    }

    /**
     * The task list's filter: finishedStatus 0 (not finished, not closed) or 1 (finished), the plan within
     * startPlanTime..endPlanTime, overdue 1 (past its deadline and not finished).
     */
    private static boolean planned(Backend.Call c, Map<String, Object> o, String plan, String deadline,
                                   Predicate<Integer> finished, int closed) {
        int s = (int) num(o, o.containsKey("attendanceStatus") ? "attendanceStatus" : "status");
        boolean done = finished.test(s);
        if ("0".equals(c.str("finishedStatus")) && (done || s == closed)) return false;
        if ("1".equals(c.str("finishedStatus")) && !done) return false;
        if (c.str("startPlanTime") != null && num(o, plan) < Long.parseLong(c.str("startPlanTime"))) return false;
        if (c.str("endPlanTime") != null && num(o, plan) > Long.parseLong(c.str("endPlanTime"))) return false;
        return !"1".equals(c.str("overdue")) || !done && num(o, deadline) < System.currentTimeMillis();
    }

    /** A maintenance order as MaintainListBean.Records reads it. */
    private Map<String, Object> maintenance(Map<String, Object> o) {
        Map<String, Object> m = place((String) o.get("elevatorId"));
        m.put("id", o.get("id"));
        m.put("planExecuteTime", o.get("planExecuteTime"));
        m.put("deadline", o.get("deadline"));
        m.put("status", o.get("status"));
        m.put("orderType", o.get("orderType"));
        m.put("temp", o.get("temp"));
        m.put("overdue", num(o, "deadline") < System.currentTimeMillis() ? 1 : 0);
        Map<String, Object> t = store.get("maintenanceTemplates", (String) o.get("templateId"));
        m.put("templateName", t == null ? null : t.get("name"));
        return m;
    }

    /**
     * One of my maintenance orders as MaintainDetailsBean reads it: its state (attendanceStatus), plan, level, the
     * elevator with its place and position, and the template's modules and check items.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> maintenanceDetail(Backend.Call c, String id) {
        Map<String, Object> o = myMaintenance(c, id);
        Map<String, Object> m = new LinkedHashMap<>(o), place = place((String) o.get("elevatorId"));
        Map<String, Object> site = store.find("maintenanceSites", "elevatorId", o.get("elevatorId"));
        Map<String, Object> t = store.get("maintenanceTemplates", (String) o.get("templateId"));
        Map<String, Object> e = store.get("elevators", (String) o.get("elevatorId"));
        Object location = site == null ? null : site.get("location");
        m.put("attendanceStatus", o.get("status"));
        m.put("planStartTime", o.get("planExecuteTime"));
        m.put("planEndTime", o.get("deadline"));
        m.put("maintenanceLevel", t == null ? 0 : t.get("level"));
        m.put("location", location);
        m.put("buildId", e == null ? null : e.get("buildingId"));
        m.put("buildNum", place.get("buildNum"));
        m.put("houseName", place.get("communityName"));
        m.put("elevatorName", place.get("elevatorName"));
        m.put("registerCode", place.get("registerCode"));
        m.put("elevatorTitle", site == null ? null : site.get("elevatorTypeName"));
        Map<String, Object> elevator = new LinkedHashMap<>();
        for (String k : List.of("address", "communityName", "registerCode")) elevator.put(k, place.get(k));
        elevator.put("name", place.get("elevatorName"));
        elevator.put("buildName", place.get("buildNum"));
        elevator.put("location", location);
        m.put("elevator", elevator);
        List<Map<String, Object>> checkItems = t == null ? List.of() : (List<Map<String, Object>>) (List<?>) list(t.get("items"));
        Map<Object, Map<String, Object>> checked = new LinkedHashMap<>();
        for (Object i : list(o.get("checkItems"))) checked.put(((Map<String, Object>) i).get("tmplCheckItemId"), (Map<String, Object>) i);
        m.put("checkItems", checkItems.stream().map(i -> {
            Map<String, Object> item = new LinkedHashMap<>(i), result = checked.get(i.get("id"));
            item.putIfAbsent("itemValueSet", CHECK_RESULTS);
            if (result != null && num(result, "checkStatus") >= 0) for (String k : RESULT_FIELDS) item.put(k, result.get(k));
            return item;
        }).collect(Collectors.toList()));
        m.put("moduleList", checkItems.stream().map(i -> i.get("moduleName")).distinct().collect(Collectors.toList()));
        m.put("groupMembers", list(o.get("userIds")).stream().map(u -> store.get("users", (String) u))
                .filter(Objects::nonNull).map(u -> Map.of("userName", u.get("realName"))).collect(Collectors.toList()));
        return m;
    }

    /** The older screen's finish (MaintenanceSubmitPar): the results go onto the order's checklist, as the current one keeps them. */
    @SuppressWarnings("unchecked")
    private Object finishMaintenance(Backend.Call c) {
        Map<String, Object> o = myMaintenance(c, c.need("orderId"));
        if (num(o, "status") != MT_CHECKING && num(o, "status") != MT_RESTARTED) throw new Backend.Fail(STATUS_CHANGED, "工单状态已变更");
        Map<Object, Map<String, Object>> results = new LinkedHashMap<>();
        for (Object r : list(c.params.get("items"))) results.put(((Map<String, Object>) r).get("id"), (Map<String, Object>) r);
        for (Object i : list(o.get("checkItems"))) {
            Map<String, Object> item = (Map<String, Object>) i;
            if (!results.containsKey(item.get("tmplCheckItemId"))) throw new Backend.Fail(400, "保养项目" + item.get("itemName") + "尚未完成");
        }
        if (list(c.params.get("empAutograph")).isEmpty()) throw new Backend.Fail(400, "请完成签名！");
        o.put("maintenanceContent", c.need("maintenanceContent"));
        for (Object i : list(o.get("checkItems"))) {
            Map<String, Object> item = (Map<String, Object>) i, r = results.get(item.get("tmplCheckItemId"));
            for (String k : RESULT_FIELDS) item.put(k, r.get(k));
        }
        for (String k : List.of("empAutograph", "location", "province", "city", "district", "address")) o.put(k, c.params.get(k));
        long now = System.currentTimeMillis();
        o.put("status", MT_FINISHED);
        o.put("finishTime", now);
        o.put("timeConsume", now - num(o, "startTime"));
        return maintenanceDetail(c, (String) o.get("id"));
    }

    private Map<String, Object> myMaintenance(Backend.Call c, String id) {
        Map<String, Object> o = store.get("maintenanceOrders", id);
        if (o == null || !list(o.get("userIds")).contains(c.user.get("id"))) throw new Backend.Fail(404, "工单不存在");
        return o;
    }

    private Map<String, Object> myInspection(Backend.Call c, String id) {
        Map<String, Object> o = store.get("annualExamines", id);
        if (o == null || !list(o.get("userIds")).contains(c.user.get("id"))) throw new Backend.Fail(404, "年检不存在");
        return o;
    }

    /** The older screen's finish (YearCheckCompletedPar): each item's result kept on the inspection, by item id. */
    @SuppressWarnings("unchecked")
    private Object finishInspection(Backend.Call c) {
        Map<String, Object> o = myInspection(c, c.need("orderId"));
        if (num(o, "attendanceStatus") != YC_CHECKING) throw new Backend.Fail(STATUS_CHANGED, "年检状态已变更");
        Map<Object, Object> results = new LinkedHashMap<>();
        for (Object r : list(c.params.get("items"))) results.put(((Map<String, Object>) r).get("id"), r);
        for (Map<String, Object> i : templateItems(o)) {
            if (!results.containsKey(i.get("id"))) throw new Backend.Fail(400, "检查项目" + i.get("itemName") + "尚未完成");
        }
        if (c.str("inspectorAutograph") == null || list(c.params.get("empAutograph")).isEmpty()) throw new Backend.Fail(400, "请完成签名！");
        o.put("maintenanceContent", c.need("maintenanceContent"));
        o.put("results", results);
        if (num(o, "isOverspeedLimiterCheck") == 1 && !(c.params.get("overspeedLimiterRequest") instanceof Map<?, ?>)) {
            throw new Backend.Fail(400, "请填写限速器校验");
        }
        for (String k : List.of("inspectorAutograph", "empAutograph", "renovateFlag", "location", "province", "city", "district",
                "address")) o.put(k, c.params.get(k));
        if (c.params.get("overspeedLimiterRequest") != null) o.put("overspeedLimiterCheck", c.params.get("overspeedLimiterRequest"));
        long now = System.currentTimeMillis();
        int state = num(o, "renovateFlag") == 1 ? YC_RECTIFY : YC_CHECKED;
        o.put("attendanceStatus", state);
        o.put("status", state);
        o.put("finishTime", now);
        o.put("timeConsuming", (now - (long) num(o, "arriveTime")) / 1000);
        return yearCheck(o);
    }

    /** The property's signature (SignaturePropertyPar) kept on an inspection that waits for it (no such time yet). */
    private Object propertySigned(Backend.Call c, String time, Predicate<Map<String, Object>> waits) throws Exception {
        Map<String, Object> o = myInspection(c, c.need("orderId"));
        int s = (int) num(o, "attendanceStatus");
        if (o.get(time) != null || s != YC_RECTIFY && s != YC_CHECKED || !waits.test(o)) throw new Backend.Fail(STATUS_CHANGED, "年检状态已变更");
        List<Object> pictures = list(c.params.get("customerAutograph"));
        if (pictures.isEmpty()) throw new Backend.Fail(400, "物业签名图片未上传");
        for (Object k : pictures) if (b.storage().read(k.toString()) == null) throw new Backend.Fail(400, "物业签名图片未上传");
        for (String k : List.of("customerAutograph", "comment", "insteadconfirm")) o.put(k, c.params.get(k));
        o.put(time, System.currentTimeMillis());
        if (s == YC_CHECKED) for (String k : List.of("attendanceStatus", "status")) o.put(k, YC_CONFIRMED);
        return Map.of("id", o.get("id"), "attendanceStatus", o.get("attendanceStatus"));
    }

    /** The re-check (YearCheckCompletedPar's reinspect fields): its results replace the first check's, by item id. */
    @SuppressWarnings("unchecked")
    private Object renovateInspection(Backend.Call c) {
        Map<String, Object> o = myInspection(c, c.need("orderId"));
        if (num(o, "attendanceStatus") != YC_RECTIFY) throw new Backend.Fail(STATUS_CHANGED, "年检状态已变更");
        if (c.str("reinspectorAutograph") == null || list(c.params.get("reinspectEmpAutograph")).isEmpty()) throw new Backend.Fail(400, "请完成签名！");
        o.put("reinspectionContent", c.need("reinspectionContent"));
        Map<Object, Object> results = new LinkedHashMap<>(o.get("results") instanceof Map<?, ?> m ? m : Map.of());
        for (Object r : list(c.params.get("items"))) results.put(((Map<String, Object>) r).get("id"), r);
        o.put("results", results);
        for (String k : List.of("reinspectorAutograph", "reinspectEmpAutograph", "location", "province", "city", "district", "address")) {
            o.put(k, c.params.get(k));
        }
        if (c.params.get("overspeedLimiterRequest") != null) o.put("overspeedLimiterCheck", c.params.get("overspeedLimiterRequest"));
        o.put("attendanceStatus", YC_CHECKED);
        o.put("status", YC_CHECKED);
        o.put("reinspectTime", System.currentTimeMillis());
        return yearCheck(o);
    }

    /** The template's check items with their children, in order. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> templateItems(Map<String, Object> o) {
        Map<String, Object> t = store.get("annualExamineTemplates", (String) o.get("templateId"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Object i : t == null ? List.of() : list(t.get("checkItems"))) {
            items.add((Map<String, Object>) i);
            for (Object child : list(((Map<String, Object>) i).get("childItems"))) items.add((Map<String, Object>) child);
        }
        return items;
    }

    /**
     * An inspection in full: with its elevator's place and position and its template's modules and check items, each
     * item with its result once finished; the signatures and photos as the storage serves them.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> yearCheck(Map<String, Object> o) {
        Map<String, Object> m = inspection(o), site = store.find("maintenanceSites", "elevatorId", o.get("elevatorId"));
        Map<String, Object> t = store.get("annualExamineTemplates", (String) o.get("templateId"));
        Map<String, Object> results = o.get("results") instanceof Map<?, ?> r ? (Map<String, Object>) r : Map.of();
        m.put("location", site == null ? null : site.get("location"));
        m.put("houseName", m.get("communityName"));
        m.put("elevatorTitle", site == null ? null : site.get("elevatorTypeName"));
        Map<String, Object> elevator = new LinkedHashMap<>();
        elevator.put("name", m.get("elevatorName"));
        elevator.put("buildName", m.get("buildNum"));
        elevator.put("communityName", m.get("communityName"));
        elevator.put("address", m.get("address"));
        m.put("elevator", elevator);
        m.put("moduleObjList", t == null ? List.of() : t.get("modules"));
        m.put("checkItems", t == null ? List.of() : list(t.get("checkItems")).stream().map(i -> checked((Map<String, Object>) i, results))
                .collect(Collectors.toList()));
        m.put("inspectorAutograph", served(o.get("inspectorAutograph")));
        m.put("empAutograph", list(o.get("empAutograph")).stream().map(this::served).collect(Collectors.toList()));
        m.put("reinspectorAutograph", served(o.get("reinspectorAutograph")));
        m.put("reinspectEmpAutograph", list(o.get("reinspectEmpAutograph")).stream().map(this::served).collect(Collectors.toList()));
        m.put("checkSignUrl", served(o.get("checkSignUrl")));
        return m;
    }

    /** A template as MouldDetailsBean and MouldListBean read it. */
    private Map<String, Object> template(Map<String, Object> t) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : List.of("id", "province", "city", "region", "equipType", "level")) m.put(k, t.get(k));
        m.put("templateName", t.get("name"));
        return m;
    }

    /** A template's check item (and its children) with the result kept for it. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> checked(Map<String, Object> item, Map<String, Object> results) {
        Map<String, Object> m = new LinkedHashMap<>(item), r = (Map<String, Object>) results.get(item.get("id"));
        if (r != null) for (String k : List.of("checkStatus", "checkResult", "finishedTime")) m.put(k, r.get(k));
        if (r != null) m.put("afterCheckImages", list(r.get("afterCheckImages")).stream().map(this::served).collect(Collectors.toList()));
        m.put("childItems", list(item.get("childItems")).stream().map(i -> checked((Map<String, Object>) i, results)).collect(Collectors.toList()));
        return m;
    }

    /** A picture as the storage serves it once uploaded, else its key. */
    private Object served(Object key) {
        if (key == null) return null;
        String url = b.storage().url(key.toString());
        return url == null ? key : url;
    }

    /** An inspection as YearCheckDetailsBean reads it. */
    private Map<String, Object> inspection(Map<String, Object> o) {
        Map<String, Object> m = place((String) o.get("elevatorId"));
        m.putAll(o);
        m.put("elevatorAddress", m.get("address"));
        return m;
    }

    /** A part request with its totals, as RenewalPartBean.RecordsBean reads it. */
    private Map<String, Object> request(Map<String, Object> r) {
        Map<String, Object> m = new LinkedHashMap<>(r);
        m.put("elevatorInfo", store.get("elevators", (String) r.get("elevatorId")));
        double original = 0, pay = 0;
        long count = 0;
        for (Map<String, Object> i : items(r)) {
            double n = num(i, "number");
            count += (long) n;
            original += num(i, "price") * n;
            pay += num(i, "preferentialType") == 1 ? 0 : num(i, "preferentialPrice") * n;
        }
        m.put("totalNum", count);
        m.put("totalOriginalCost", original);
        m.put("totalUnitRelief", original - pay);
        m.put("totalPrice", Math.max(0, pay - num(r, "otherPreferentialPrice")));
        return m;
    }

    /** The elevator's name, code and place (community, building, address). */
    private Map<String, Object> place(String elevatorId) {
        Map<String, Object> e = store.get("elevators", elevatorId), m = new LinkedHashMap<>();
        if (e == null) return m;
        Map<String, Object> community = store.get("communities", (String) e.get("communityId"));
        Map<String, Object> building = store.get("buildings", (String) e.get("buildingId"));
        m.put("elevatorId", e.get("id"));
        m.put("elevatorName", e.get("name"));
        m.put("registerCode", e.get("registerCode"));
        m.put("communityName", community == null ? null : community.get("name"));
        m.put("buildNum", building == null ? null : building.get("name"));
        m.put("province", community == null ? null : community.get("province"));
        m.put("city", community == null ? null : community.get("city"));
        m.put("area", community == null ? null : community.get("district"));
        m.put("address", community == null ? null : community.get("address"));
        return m;
    }

    /**
     * Seed rows planned relative to today: the plan planInDays from today at 9:00 (and minutesAfterNine), the end
     * deadlineInDays later, the finish doneAfterMinutes after the plan.
     */
    private void planTimes(String table, String plan, String deadline) {
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        for (Map<String, Object> o : store.list(table)) {
            if (o.get(plan) != null || o.get("planInDays") == null) continue;
            long at = today + (long) num(o, "planInDays") * DAY + 9 * HOUR + (long) num(o, "minutesAfterNine") * 60_000;
            o.put(plan, at);
            o.put(deadline, at + (long) num(o, "deadlineInDays") * DAY);
            if (o.get("doneAfterMinutes") != null) o.put("finishTime", at + (long) num(o, "doneAfterMinutes") * 60_000);
        }
    }

    private static Object page(Backend.Call c, List<Map<String, Object>> rows) {
        return Store.page(rows, (int) num(c.params, "page", 1), (int) num(c.params, "size", 20));
    }

    private static boolean blankOr(String value, Predicate<String> test) {
        return value == null || value.isEmpty() || test.test(value);
    }

    private static boolean contains(Map<String, Object> r, String text, String... fields) {
        for (String f : fields) if (Objects.toString(r.get(f), "").contains(text)) return true;
        return false;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(Map<String, Object> r) {
        return r.get("items") instanceof List<?> l ? (List<Map<String, Object>>) l : List.of();
    }

    private static List<Object> list(Object v) {
        return v instanceof List<?> l ? List.copyOf(l) : List.of();
    }

    static double num(Map<String, Object> m, String key) {
        return num(m, key, 0);
    }

    private static double num(Map<String, Object> m, String key, double fallback) {
        Object v = m.get(key);
        return v == null ? fallback : v instanceof Number n ? n.doubleValue() : Double.parseDouble(v.toString());
    }
}
