// Part of the stand-in for the app's API server, which can't be had (see Backend.java).
// Part replacements, the part center and its applications, part orders, contract repayments, parts receivables.
// Money of parts and bills is kept in fen (the app shows it / 100), that of repayments in 1/10000 yuan.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

final class Parts {
    /** Part replacement states (RenewalPartUtil): applied, property agreed/refused, revoked, leader agreed/refused, closed. */
    static final int APPLIED = 0, PROPERTY_AGREED = 1, PROPERTY_REFUSED = 2, REVOKED = 3, LEADER_AGREED = 4,
            LEADER_REFUSED = 5, CLOSED = 6;
    /** The app's code for an application the server won't take; the app then drops that order's cart. */
    static final int CODE_NOT_APPLICABLE = 6030005;
    /** Payment log states: waiting for the worker's confirmation, waiting to be booked, booked. */
    static final int LOG_UNCONFIRMED = 1, LOG_CONFIRMED = 2, LOG_BOOKED = 3;
    static final long DAY = 24 * 3600 * 1000L;

    private final Backend b;
    private final Store store;

    Parts(Backend b) {
        this.b = b;
        this.store = b.store();
    }

    void register() {
        // part replacement requests
        b.route("POST", "/v1/unitReplace/page/my", 0, c -> page(c, replaces(c, r -> Objects.equals(r.get("creatorId"), c.user.get("id")))));
        // a team's requests (the leader's backlog), or an elevator's (its records), in a time range when asked
        b.route("POST", "/v1/unitReplace/page", 0, c -> page(c, replaces(c, r -> given(c, "workTeamId", r)
                && given(c, "elevatorId", r) && (number(c.str("startTime")) <= 0 || number(c.str("endTime")) <= 0
                || number(r.get("createTime")) >= number(c.str("startTime")) && number(r.get("createTime")) <= number(c.str("endTime")) + 1))));
        b.route("GET", "/v1/unitReplace/{id}/detail", 0, c -> replaceView(replace(c, c.vars.get("id"))));
        b.route("GET", "/v1/stock/{id}/item-detail", 0, c -> items(replace(c, c.vars.get("id"))).stream().map(i -> {
            Map<String, Object> m = new LinkedHashMap<>(i);
            Map<String, Object> unit = store.get("stocks", (String) i.get("unitId"));
            m.put("stock", unit == null ? 0 : unit.get("stock"));
            return m;
        }).toList());
        b.route("GET", "/v1/unitReplace/revoke/{id}", 0, c -> {
            Map<String, Object> r = replace(c, c.vars.get("id"));
            if (!Objects.equals(r.get("creatorId"), c.user.get("id"))) throw new Backend.Fail(403, "只能撤销自己的申请");
            return move(c, r, REVOKED, "", "", APPLIED);
        });
        b.route("GET", "/v1/unitReplace/close/{id}", 0, c -> move(c, replace(c, c.vars.get("id")), CLOSED, "", "",
                PROPERTY_REFUSED, REVOKED, LEADER_REFUSED));
        b.route("POST", "/v1/unitReplace/accept/leader", 0, c -> {
            Map<String, Object> r = leadersRequest(c);
            List<Map<String, Object>> edited = list(c.params.get("items"));
            for (Map<String, Object> item : items(r)) {
                for (Map<String, Object> e : edited) {
                    if (Objects.equals(e.get("unitId"), item.get("unitId"))) {
                        item.put("number", number(e.get("number")));
                        item.put("preferentialPrice", number(e.get("preferentialPrice")));
                    }
                }
            }
            if (c.params.get("otherPreferentialPrice") != null) r.put("otherPreferentialPrice", number(c.params.get("otherPreferentialPrice")));
            return move(c, r, LEADER_AGREED, c.str("remark"), "", APPLIED);
        });
        b.route("POST", "/v1/unitReplace/reject/leader", 0, c -> move(c, leadersRequest(c), LEADER_REFUSED, c.need("remark"), "", APPLIED));
        b.route("POST", "/v1/unitReplace/accept-replace", 0, c -> move(c, replace(c, c.need("id")), PROPERTY_AGREED,
                c.str("reply"), signature(c), APPLIED, LEADER_AGREED));
        b.route("POST", "/v1/unitReplace/reject-replace", 0, c -> move(c, replace(c, c.need("id")), PROPERTY_REFUSED,
                c.need("reply"), signature(c), APPLIED, LEADER_AGREED));

        // the part center and applications
        b.route("POST", "/v1/unitType/tree", 0, c -> typeTree(null));
        b.route("POST", "/v1/stock/list", 0, c -> {
            String type = c.str("unitTypeId"), text = c.str("otherText");
            List<String> types = type == null || type.isEmpty() ? null : typeAndBelow(type);
            return page(c, store.where("stocks", s -> (types == null || types.contains(s.get("unitTypeId")))
                    && (text == null || text.isEmpty() || ((String) s.get("unitName")).contains(text)
                    || String.valueOf(s.get("unitModel")).contains(text) || String.valueOf(s.get("brandName")).contains(text))));
        });
        b.route("GET", "/v1/stock/unit/{id}/detail", 0, c -> {
            Map<String, Object> unit = found(store.get("stocks", c.vars.get("id")), "配件不存在");
            Map<String, Object> m = new LinkedHashMap<>(unit);
            Map<String, Object> t = store.get("unitTypes", (String) unit.get("unitTypeId"));
            m.put("unitTypeName", t == null ? null : t.get("name"));
            return m;
        });
        b.route("POST", "/v1/unitReplace/add", 0, this::apply);

        // my part orders
        b.route("POST", "/v1/unitOrder/list/my", 0, c -> page(c, store.where("unitOrders",
                o -> Objects.equals(o.get("creatorId"), c.user.get("id")) && (c.str("status") == null || c.str("status").equals(String.valueOf(o.get("status")))))
                .stream().sorted(Comparator.comparing(o -> -number(o.get("orderTime")))).toList()));
        b.route("GET", "/v1/unitOrder/{id}/detail", 0, c -> {
            Map<String, Object> o = store.get("unitOrders", c.vars.get("id"));
            if (o == null || !Objects.equals(o.get("creatorId"), c.user.get("id"))) throw new Backend.Fail(404, "订单不存在");
            Map<String, Object> m = new LinkedHashMap<>(o);
            Map<String, Object> e = elevator((String) o.get("elevatorId"));
            if (e != null) m.put("elevator", map("name", e.get("name"), "elevatorTypeName", e.get("elevatorTitle"),
                    "houseName", e.get("communityName"), "buildNodeName", e.get("buildName"), "address", e.get("address")));
            return m;
        });

        // contract repayments
        b.route("POST", "/v1/rePayment/listPage", 0, c -> {
            List<String> users = list(c.params.get("userIds"));
            return page(c, store.where("repaymentPlans", p -> Objects.equals(p.get("companyId"), c.user.get("companyId"))
                            && String.valueOf(status(p)).equals(c.str("status"))
                            && (users.isEmpty() || list(p.get("userIds")).stream().anyMatch(users::contains)))
                    .stream().sorted(Comparator.comparing(p -> number(p.get("planRepaymentDate")))).map(this::planView).toList());
        });
        b.route("GET", "/v1/rePayment/planDetail/{planId}", 0, c -> {
            Object contract = plan(c, c.vars.get("planId")).get("contractId");
            List<Map<String, Object>> plans = store.where("repaymentPlans", p -> Objects.equals(p.get("contractId"), contract));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("plans", plans.stream().map(this::planView).toList());
            m.put("records", store.where("repaymentRecords", r -> plans.stream().anyMatch(p -> Objects.equals(p.get("id"), r.get("repaymentPlanId")))));
            return m;
        });
        b.route("POST", "/v1/rePayment/addRecord", 0, c -> {
            Map<String, Object> p = plan(c, c.need("repaymentPlanId"));
            double amount = Double.parseDouble(c.need("repaymentAmount"));
            if (amount <= 0) throw new Backend.Fail(400, "回款金额应大于0");
            if (amount > number(planView(p).get("planRepaymentNotClearedAmount"))) throw new Backend.Fail(400, "不能超过待回款金额");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("repaymentPlanId", p.get("id"));
            r.put("repaymentAmount", amount);
            r.put("repaymentDate", number(c.need("repaymentDate")));
            r.put("remark", c.str("remark"));
            r.put("userId", c.user.get("id"));
            r.put("userName", c.user.get("realName"));
            r.put("userSet", List.of(map("userId", c.user.get("id"), "userName", c.user.get("realName"))));
            r.put("createAt", System.currentTimeMillis());
            p.put("updateAt", System.currentTimeMillis());
            return store.add("repaymentRecords", r);
        });
        b.route("POST", "/v1/rePayment/editFiles", 0, c -> {
            Map<String, Object> p = plan(c, c.need("repaymentPlanId"));
            List<Map<String, Object>> files = list(c.params.get("files"));
            for (Map<String, Object> f : files) {
                if (b.storage().read((String) f.get("url")) == null) throw new Backend.Fail(400, "文件未上传: " + f.get("fileName"));
            }
            p.put("files", files);
            return null;
        });
        b.route("GET", "/v1/contract/reflectById/{id}", 0, c -> companys(c, "contracts", c.vars.get("id"), "合同不存在"));

        // parts receivables
        b.route("POST", "/v1/maintenanceBill/page", 0, c -> {
            boolean cleared = "2".equals(c.str("billStatus"));
            return page(c, store.where("maintenanceBills", r -> Objects.equals(r.get("companyId"), c.user.get("companyId")))
                    .stream().map(this::billView).filter(r -> (number(r.get("billStatus")) == 2) == cleared)
                    .sorted(Comparator.comparing(r -> number(r.get("accountTime")))).toList());
        });
        b.route("GET", "/v1/maintenanceBill/{id}/detail", 0, c -> billView(bill(c, c.vars.get("id"))));
        b.route("POST", "/v1/maintenanceBill/page/paymentLogs", 0, c -> {
            Object billId = bill(c, c.need("billId")).get("id");
            return page(c, store.where("paymentLogs", l -> Objects.equals(l.get("billId"), billId)).stream()
                    .sorted(Comparator.comparing(l -> -number(l.get("payTime")))).toList());
        });
        b.route("POST", "/v1/maintenanceBill/paymentLog/confirm", 0, c -> {
            Map<String, Object> log = found(store.get("paymentLogs", c.need("paymentLogId")), "收款记录不存在");
            bill(c, (String) log.get("billId"));
            if (number(log.get("paymentLogStatus")) != LOG_UNCONFIRMED) throw new Backend.Fail(400, "该笔收款已确认");
            log.put("paymentLogStatus", LOG_CONFIRMED);
            log.put("checkRemark", c.str("checkRemark"));
            log.put("receiver", map("name", c.user.get("realName")));
            return log;
        });
        b.route("POST", "/v1/maintenanceBill/paymentLog/add", 0, c -> {
            Map<String, Object> bill = bill(c, c.need("billId"));
            double payments = Double.parseDouble(c.need("payments"));
            if (payments <= 0) throw new Backend.Fail(400, "输入金额应大于0");
            Map<String, Object> log = new LinkedHashMap<>();
            log.put("billId", bill.get("id"));
            log.put("billNum", bill.get("billNum"));
            log.put("serialNum", "SK" + System.currentTimeMillis());
            log.put("paymentLogStatus", LOG_CONFIRMED);
            log.put("payments", payments);
            log.put("payType", number(c.str("payType") == null ? "0" : c.str("payType")));
            log.put("payRemark", c.str("payRemark"));
            List<String> images = list(c.params.get("imagePath"));
            for (String image : images) if (b.storage().read(image) == null) throw new Backend.Fail(400, "凭证图片未上传");
            log.put("imagePath", images);
            log.put("payTime", System.currentTimeMillis());
            log.put("invoicing", 0);
            log.put("receiver", map("name", c.user.get("realName")));
            return store.add("paymentLogs", log);
        });
        b.route("POST", "/v1/maintenanceBill/delay", 0, c -> {
            Map<String, Object> bill = bill(c, c.need("billId"));
            long delay = (long) number(c.need("delayTime"));
            if (number(billView(bill).get("billStatus")) == 2) throw new Backend.Fail(400, "账单已结清");
            if (delay < System.currentTimeMillis() - DAY) throw new Backend.Fail(400, "延期时间不能早于当前时间");
            bill.put("delayTime", delay);
            bill.put("delayRemark", c.str("delayRemark"));
            return billView(bill);
        });
    }

    private static Object page(Backend.Call c, List<Map<String, Object>> rows) {
        return Store.page(rows, (int) number(c.str("page") == null ? "1" : c.str("page")),
                (int) number(c.str("size") == null ? "10" : c.str("size")));
    }

    /** A record of these keys and values (which may be null). */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < keysAndValues.length; k += 2) m.put((String) keysAndValues[k], keysAndValues[k + 1]);
        return m;
    }

    static double number(Object v) {
        return v == null ? 0 : v instanceof Number n ? n.doubleValue() : Double.parseDouble(v.toString());
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> list(Object v) {
        return v instanceof List<?> l ? (List<T>) l : new ArrayList<>();
    }

    private static Map<String, Object> found(Map<String, Object> row, String message) {
        if (row == null) throw new Backend.Fail(404, message);
        return row;
    }

    /** The company's requests that pass the test and the proposeStatus filter (none when empty), newest first. */
    private List<Map<String, Object>> replaces(Backend.Call c, Predicate<Map<String, Object>> test) {
        String status = c.str("proposeStatus");
        return store.where("unitReplaces", r -> Objects.equals(r.get("companyId"), c.user.get("companyId")) && test.test(r)
                        && (status == null || status.isEmpty() || status.equals(String.valueOf(r.get("proposeStatus")))))
                .stream().sorted(Comparator.comparing(r -> -number(r.get("createTime")))).map(this::replaceView).toList();
    }

    /** Whether the row holds the parameter's value, or the call doesn't give one. */
    private static boolean given(Backend.Call c, String name, Map<String, Object> r) {
        String v = c.str(name);
        return v == null || v.isEmpty() || v.equals(String.valueOf(r.get(name)));
    }

    /** The row of the user's company in the table, else the message as a 404. */
    private Map<String, Object> companys(Backend.Call c, String table, String id, String message) {
        Map<String, Object> row = store.get(table, id);
        if (row == null || !Objects.equals(row.get("companyId"), c.user.get("companyId"))) throw new Backend.Fail(404, message);
        return row;
    }

    private Map<String, Object> replace(Backend.Call c, String id) {
        return companys(c, "unitReplaces", id, "申请不存在");
    }

    /** The request named by "id", when the user leads the team it was made in. */
    private Map<String, Object> leadersRequest(Backend.Call c) {
        Map<String, Object> r = replace(c, c.need("id"));
        Map<String, Object> e = store.find("employees", "userId", c.user.get("id"));
        if (e == null || !"组长".equals(e.get("positionName")) || !Objects.equals(e.get("workTeamId"), r.get("workTeamId"))) {
            throw new Backend.Fail(403, "只有该班组的组长可以审批");
        }
        return r;
    }

    /** The URL of the property's signature, which must stand in the file storage. */
    private String signature(Backend.Call c) throws java.io.IOException {
        String url = c.need("customerAutograph");
        if (b.storage().read(url) == null) throw new Backend.Fail(400, "签名未上传");
        return url;
    }

    static List<Map<String, Object>> items(Map<String, Object> r) {
        return list(r.get("items"));
    }

    /** Moves the request to the state, when it stands in one of the given states, and logs who did it. */
    private Map<String, Object> move(Backend.Call c, Map<String, Object> r, int to, String remark, String autograph, int... from) {
        int now = (int) number(r.get("proposeStatus"));
        if (java.util.Arrays.stream(from).noneMatch(s -> s == now)) throw new Backend.Fail(400, "该申请当前状态不能进行此操作");
        r.put("proposeStatus", to);
        if (!autograph.isEmpty()) r.put("customerAutograph", autograph);
        List<Object> logs = new ArrayList<>(list(r.get("auditLogList")));
        logs.add(map("proposeStatus", to, "userName", c.user.get("realName"), "remark", remark == null ? "" : remark,
                "autograph", autograph, "createTime", System.currentTimeMillis()));
        r.put("auditLogList", logs);
        return replaceView(r);
    }

    /** A request as RenewalPartBean and RenewalPartDetailsBean read it: its elevator and the totals of its items. */
    private Map<String, Object> replaceView(Map<String, Object> r) {
        Map<String, Object> m = new LinkedHashMap<>(r);
        m.put("elevatorInfo", elevator((String) r.get("elevatorId")));
        double original = 0, pay = 0;
        long count = 0;
        for (Map<String, Object> i : items(r)) {
            double n = number(i.get("number"));
            count += (long) n;
            original += number(i.get("price")) * n;
            pay += number(i.get("preferentialType")) == 1 ? 0 : number(i.get("preferentialPrice")) * n;
        }
        m.put("totalNum", count);
        m.put("totalOriginalCost", original);
        m.put("totalUnitRelief", original - pay);
        m.put("totalPrice", Math.max(0, pay - number(r.get("otherPreferentialPrice"))));
        return m;
    }

    /** The elevator with its community's and building's names, as the beans' elevatorInfo reads it. */
    private Map<String, Object> elevator(String id) {
        Map<String, Object> e = store.get("elevators", id);
        if (e == null) return null;
        Map<String, Object> m = new LinkedHashMap<>(e);
        Map<String, Object> community = store.get("communities", (String) e.get("communityId"));
        Map<String, Object> building = store.get("buildings", (String) e.get("buildingId"));
        m.put("communityName", community == null ? null : community.get("name"));
        m.put("address", community == null ? null : community.get("address"));
        m.put("buildName", building == null ? null : building.get("name"));
        m.put("elevatorTitle", e.get("elevatorTypeName") != null ? e.get("elevatorTypeName") : e.get("brand"));
        return m;
    }

    /** A new request for the parts in the store, from the order (sourceType, sourceId) they are for. */
    private Object apply(Backend.Call c) {
        String sourceId = c.need("sourceId");
        List<Map<String, Object>> wanted = list(c.params.get("items"));
        if (wanted.isEmpty()) throw new Backend.Fail(400, "商品不能为空,请添加商品。");
        List<Map<String, Object>> before = store.where("unitReplaces", r -> sourceId.equals(r.get("sourceId")));
        if (before.stream().anyMatch(r -> number(r.get("proposeStatus")) == CLOSED)) {
            throw new Backend.Fail(CODE_NOT_APPLICABLE, "该工单的配件更换已关闭，不能重新申请");
        }
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> w : wanted) {
            Map<String, Object> unit = found(store.get("stocks", String.valueOf(w.get("unitId"))), "配件不存在");
            long n = (long) number(w.get("number"));
            if (n < 1) throw new Backend.Fail(400, "商品数量最小为一个");
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("unitId", unit.get("id"));
            item.put("unitName", unit.get("unitName"));
            item.put("number", n);
            item.put("price", unit.get("price"));
            item.put("preferentialPrice", unit.get("price"));
            item.put("preferentialType", 0);
            List<Object> images = list(unit.get("images"));
            item.put("thumbnail", images.isEmpty() ? "" : images.get(0));
            items.add(item);
        }
        Map<String, Object> e = store.find("employees", "userId", c.user.get("id"));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("orderNum", "GH" + System.currentTimeMillis());
        r.put("companyId", c.user.get("companyId"));
        r.put("creatorId", c.user.get("id"));
        r.put("creatorName", c.user.get("realName"));
        r.put("workTeamId", e == null ? null : e.get("workTeamId"));
        r.put("sourceType", (int) number(c.need("sourceType")));
        r.put("sourceId", sourceId);
        // the order's elevator and number, as an earlier request for the same order gave them
        before.stream().findFirst().ifPresent(p -> {
            r.put("elevatorId", p.get("elevatorId"));
            r.put("sourceNum", p.get("sourceNum"));
        });
        r.put("proposeStatus", APPLIED);
        r.put("otherPreferentialPrice", 0);
        r.put("items", items);
        r.put("createTime", System.currentTimeMillis());
        r.put("auditLogList", List.of(map("proposeStatus", APPLIED, "userName", c.user.get("realName"), "remark", "",
                "autograph", "", "createTime", System.currentTimeMillis())));
        return replaceView(store.add("unitReplaces", r));
    }

    /** The types under the parent (the top level for null), each with its childList. */
    private List<Map<String, Object>> typeTree(Object parent) {
        return store.where("unitTypes", t -> Objects.equals(t.get("parentId"), parent)).stream().map(t -> {
            Map<String, Object> m = new LinkedHashMap<>(t);
            m.put("childList", typeTree(t.get("id")));
            return m;
        }).toList();
    }

    private List<String> typeAndBelow(String id) {
        List<String> ids = new ArrayList<>(List.of(id));
        for (Map<String, Object> t : store.where("unitTypes", t -> id.equals(t.get("parentId")))) ids.addAll(typeAndBelow((String) t.get("id")));
        return ids;
    }

    private Map<String, Object> plan(Backend.Call c, String id) {
        return companys(c, "repaymentPlans", id, "回款计划不存在");
    }

    /** 1 when the plan's records add up to its amount, else 0. */
    private int status(Map<String, Object> p) {
        return number(planView(p).get("planRepaymentNotClearedAmount")) <= 0 ? 1 : 0;
    }

    /** A plan with what its records paid, what is left, its state and the days it is overdue. */
    private Map<String, Object> planView(Map<String, Object> p) {
        Map<String, Object> m = new LinkedHashMap<>(p);
        double paid = store.where("repaymentRecords", r -> Objects.equals(r.get("repaymentPlanId"), p.get("id"))).stream()
                .mapToDouble(r -> number(r.get("repaymentAmount"))).sum();
        double left = Math.max(0, number(p.get("planRepaymentAmount")) - paid);
        long late = (System.currentTimeMillis() - (long) number(p.get("planRepaymentDate"))) / DAY;
        m.put("planRepaymentClearedAmount", paid);
        m.put("planRepaymentNotClearedAmount", left);
        m.put("status", left <= 0 ? 1 : 0);
        m.put("overDueDays", left > 0 && late > 0 ? late : null);
        return m;
    }

    private Map<String, Object> bill(Backend.Call c, String id) {
        return companys(c, "maintenanceBills", id, "账单不存在");
    }

    /**
     * A bill with the sums of its payment logs by state: unconfirmed, confirmed (not yet booked) and booked (receipts);
     * what is still owed, and its state: settled once booked in full, partly paid once anything is confirmed.
     */
    private Map<String, Object> billView(Map<String, Object> bill) {
        double[] sums = new double[4];
        for (Map<String, Object> l : store.where("paymentLogs", l -> Objects.equals(l.get("billId"), bill.get("id")))) {
            sums[(int) number(l.get("paymentLogStatus"))] += number(l.get("payments"));
        }
        double receivables = number(bill.get("receivables"));
        Map<String, Object> m = new LinkedHashMap<>(bill);
        m.put("unconfirmedAmount", sums[LOG_UNCONFIRMED]);
        m.put("confirmedAmount", sums[LOG_CONFIRMED]);
        m.put("receipts", sums[LOG_BOOKED]);
        m.put("arrearages", Math.max(0, receivables - sums[LOG_CONFIRMED] - sums[LOG_BOOKED]));
        m.put("billStatus", sums[LOG_BOOKED] >= receivables ? 2 : sums[LOG_CONFIRMED] + sums[LOG_BOOKED] > 0 ? 1 : 0);
        return m;
    }
}
