// Part of the stand-in for the app's API server, which can't be had (see Backend.java).
// Inspection plans and their records, rescheduling; the company's statistics and my work statistics, each figure
// computed from the store for the period and project asked. In this module's seed rows (ids "ic..."), a time may be
// written relative to the start, "-40d", "-2h" (now less days or hours) or "+1m" (the first of a month from now), so
// that the plans' states and the periods' figures stay as meant on any day.
package backend;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers the inspection-plan, inspection-record, rescheduling and statistics calls from the
 * in-memory store, listing only rows whose companyId matches the caller's. register first turns
 * the relative times of the "ic" seed rows into times counted from that moment, then adds the
 * routes. Most statistics map rows to Span intervals (a contract, customer, community, elevator or
 * employee held from one time to another, with Long.MAX_VALUE for no end). They then count those
 * spans over day, week or month Period windows built from the request's bounds. Growth, loss and
 * dimission rates come out in hundredths of a percent.
 */
final class Inspections {
    /** A plan's state, as the list's tabs ask for it: not due, due within SOON_MONTHS, due this month, overdue. */
    static final int NOT_DUE = 1, DUE_SOON = 2, DUE_THIS_MONTH = 3, OVERDUE = 4;
    static final int SOON_MONTHS = 2;
    /** Check types: periodic inspection, self-check, supervisory inspection. */
    static final int CHECK_PERIODIC = 1, CHECK_SUPERVISE = 3;
    /** A period's length as timeDimension and countType give it. */
    static final int DAY = 0, WEEK = 1, MONTH = 2;
    /** Periods in a series when no range is asked, and at most. */
    static final int DEFAULT_PERIODS = 12, MAX_PERIODS = 400;
    /** A rating at or below this counts as negative. */
    static final int NEGATIVE_SCORE = 2;
    private static final long OPEN = Long.MAX_VALUE, DAY_MILLIS = 24 * 3600 * 1000L;
    private static final Pattern RELATIVE = Pattern.compile("([+-]\\d+)([hdm])");

    private record Period(String label, long from, long to) {
    }

    /** A time during which something holds: a contract, a customer, an elevator in our care, an employee. */
    private record Span(Map<String, Object> row, long from, long to) {
        boolean validAt(long t) {
            return from < t && to >= t;
        }

        boolean overlaps(long a, long z) {
            return from < z && to >= a;
        }
    }

    private final Backend b;
    private final Store store;

    Inspections(Backend b) {
        this.b = b;
        this.store = b.store();
    }

    void register() {
        resolveRelativeTimes();
        b.route("POST", "/v1/exam/listPage", 0, this::planPage);
        b.route("GET", "/v1/exam/reflectById/{id}", 0, c -> planView(myPlan(c, c.vars.get("id"))));
        b.route("GET", "/v1/exam/queryRecordByPlanId/{examPlanId}", 0, c -> {
            Object planId = myPlan(c, c.vars.get("examPlanId")).get("id");
            List<Map<String, Object>> rows = store.where("examRecords", r -> planId.equals(r.get("examPlanId")));
            rows.sort(Comparator.comparingLong((Map<String, Object> r) -> time(r.get("createTime"))).reversed());
            return rows;
        });
        b.route("POST", "/v1/examRecord/add", 0, this::addRecord);
        b.route("GET", "/v1/examRecord/reflectById/{id}", 0, c -> myRecord(c, c.vars.get("id")));
        b.route("POST", "/v1/examRecord/editFile", 0, c -> {
            myRecord(c, c.need("id")).put("fileList", files(c.params.get("fileList")));
            return null;
        });
        b.route("POST", "/v1/exam/appEdit", 0, this::reschedule);

        b.route("POST", "/v1/house/list", 0, c -> Store.page(mine(c, "projects").stream().map(this::projectView).toList(),
                integer(c, "page", 1), integer(c, "size", 20)));

        b.route("POST", "/v1/statistics/customer/lastYear", 0, c -> spanSeries(customerSpans(c), "month",
                periods(c, "leftBoundaryDate", "rightBoundaryDate", integer(c, "timeDimension", DAY))));
        b.route("GET", "/v1/statistics/customer/current", 0, c -> spanFigures(customerSpans(c), "month",
                current(integer(c, "timeDimension", DAY))));
        b.route("POST", "/v1/customer/list", 0, c -> spanPage(c, customerSpans(c)));
        // the communities in our care during the range, with their contract state (Maintenance serves the plain list)
        b.route("POST", "/v1/community/company/related/list", 0, c -> spanPage(c, communitySpans(c)));
        b.route("POST", "/v1/statistics/community/lastYear", 0, c -> spanSeries(communitySpans(c), "month",
                periods(c, "leftBoundaryDate", "rightBoundaryDate", integer(c, "timeDimension", DAY))));
        b.route("GET", "/v1/statistics/community/current", 0, c -> spanFigures(communitySpans(c), "month",
                current(integer(c, "timeDimension", DAY))));
        b.route("POST", "/v1/statistics/contract/lastYear/list", 0, c -> contractSeries(c,
                periods(c, "leftBoundaryDate", "rightBoundaryDate", integer(c, "timeDimension", DAY))));
        b.route("POST", "/v1/statistics/contract/currentMonth", 0, c -> contractSeries(c,
                List.of(whole(c, "leftBoundaryDate", "rightBoundaryDate", integer(c, "timeDimension", DAY)))).get(0));
        b.route("POST", "/v1/statistics/elevator/lastYear", 0, c -> {
            Map<String, Object> series = new LinkedHashMap<>();
            for (Map<String, Object> p : elevatorSeries(c, periods(c, "startTime", "endTime", integer(c, "countType", DAY)))) {
                series.put((String) p.get("date"), p);
            }
            return series;
        });
        b.route("POST", "/v1/statistics/elevator/currentMonth", 0, c -> elevatorSeries(c,
                List.of(whole(c, "startTime", "endTime", integer(c, "countType", DAY)))).get(0));
        b.route("POST", "/v1/statistics/elevator/type/lastYear", 0, this::elevatorTypes);
        b.route("POST", "/v1/statistics/device/stat", 0, this::deviceStat);
        b.route("POST", "/v1/statistics/device/statDeviceToCommunity", 0, c -> offlineDevices(c,
                time(c.str("startTime")), c.str("endTime") == null ? OPEN : time(c.str("endTime"))));
        b.route("POST", "/v1/statistics/unit/stat", 0, this::unitStat);
        b.route("POST", "/v1/statistics/maintenanceBill/monitored", 0, this::billFigures);
        b.route("POST", "/v1/maintenanceBill/stat/page", 0, c -> {
            int level = integer(c, "accountAgeLevel", 0);
            return Store.page(bills(c).stream().filter(x -> ((Number) x.get("accountAgeLevel")).intValue() == level)
                    .sorted(Comparator.comparingLong((Map<String, Object> x) -> time(x.get("accountAge"))).reversed())
                    .toList(), integer(c, "page", 1), integer(c, "size", 20));
        });
        b.route("POST", "/v1/maintenanceBill/payment-log-detail/unPaid/list", 0, this::unpaidItems);
        b.route("POST", "/v1/employee/sumEmployeeGroupByMonth", 0, this::employeeFigures);
        b.route("POST", "/v1/employee/listEmployeeStatistics", 0, this::employeePage);
        b.route("GET", "/v1/statistics/work", 0, this::myWork);
    }

    // ---- inspection plans ----

    private Object planPage(Backend.Call c) {
        String status = c.str("status"), user = c.str("userId"), key = c.str("elevatorName");
        Object builds = c.params.get("buildIds");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> plan : mine(c, "examPlans")) {
            Map<String, Object> v = planView(plan);
            if (status != null && !status.equals(String.valueOf(v.get("status")))) continue;
            if (builds instanceof List<?> ids && !ids.isEmpty() && !ids.contains(v.get("buildId"))) continue;
            if (user != null && contacts(plan).stream().noneMatch(p -> user.equals(p.get("userId")))) continue;
            if (key != null && !key.isEmpty() && !contains(v, key, "elevatorName", "registerCode", "buildName", "communityName")) continue;
            rows.add(v);
        }
        rows.sort(Comparator.comparingLong(v -> time(v.get("nextCheckStartTime"))));
        return Store.page(rows, integer(c, "page", 1), integer(c, "size", 10));
    }

    /** What YearCheckListBean.RecordsDTO and YearCheckDetailBean read: the plan, its elevator's place and its state. */
    private Map<String, Object> planView(Map<String, Object> plan) {
        Map<String, Object> v = new LinkedHashMap<>(plan);
        Map<String, Object> elevator = row("elevators", plan.get("elevatorId"));
        Map<String, Object> building = buildingOf(elevator);
        Map<String, Object> project = row("projects", elevator.get("houseId"));
        v.put("elevatorName", elevator.get("name"));
        v.put("registerCode", elevator.get("registerCode"));
        v.put("buildId", building.get("id"));
        v.put("buildName", building.get("name"));
        v.put("communityId", elevator.get("communityId"));
        v.put("communityName", row("communities", elevator.get("communityId")).get("name"));
        v.put("projectId", project.get("id"));
        v.put("projectName", project.get("projectName"));
        LocalDate next = date(time(plan.get("nextCheckStartTime")));
        v.put("dateStr", next.format(DateTimeFormatter.ofPattern("yyyy-MM")));
        v.put("year", next.getYear());
        v.put("month", next.getMonthValue());
        long months = ChronoUnit.MONTHS.between(LocalDate.now().withDayOfMonth(1), next.withDayOfMonth(1));
        v.put("status", months < 0 ? OVERDUE : months == 0 ? DUE_THIS_MONTH : months <= SOON_MONTHS ? DUE_SOON : NOT_DUE);
        return v;
    }

    /** A record of a check moves its plan's next check to a year after the month checked. */
    private Object addRecord(Backend.Call c) throws java.io.IOException {
        Map<String, Object> plan = myPlan(c, c.need("examPlanId"));
        String unit = c.need("inspectionUnit");
        int type = checkType(c), year = integer(c, "year", 0), month = integer(c, "month", 0);
        if (month < 1 || month > 12 || year < 1) throw new Backend.Fail(400, "请选择检验时间");
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("examPlanId", plan.get("id"));
        record.put("checkType", type);
        record.put("inspectionUnit", unit);
        record.put("year", year);
        record.put("month", month);
        record.put("fileList", files(c.params.get("fileList")));
        record.put("creatorId", c.user.get("id"));
        record.put("createTime", System.currentTimeMillis());
        record = store.add("examRecords", record);
        schedule(plan, LocalDate.of(year, month, 1).plusYears(1), ((Number) plan.get("checkType")).intValue());
        return record;
    }

    private Object reschedule(Backend.Call c) {
        if (!(c.params.get("ids") instanceof List<?> ids) || ids.isEmpty()) throw new Backend.Fail(400, "未选择电梯");
        int type = checkType(c), year = integer(c, "year", 0), month = integer(c, "month", 0);
        LocalDate start = month >= 1 && month <= 12 && year > 0 ? LocalDate.of(year, month, 1)
                : date(time(c.need("nextCheckStartTime"))).withDayOfMonth(1);
        List<Map<String, Object>> plans = ids.stream().map(id -> myPlan(c, String.valueOf(id))).toList();
        for (Map<String, Object> plan : plans) schedule(plan, start, type);
        return null;
    }

    private void schedule(Map<String, Object> plan, LocalDate month, int checkType) {
        plan.put("nextCheckStartTime", millis(month));
        plan.put("nextCheckEndTime", millis(month.plusMonths(1)) - 1);
        plan.put("checkType", checkType);
    }

    private int checkType(Backend.Call c) {
        int type = integer(c, "checkType", 0);
        if (type < CHECK_PERIODIC || type > CHECK_SUPERVISE) throw new Backend.Fail(400, "请选择正确的检验类型");
        return type;
    }

    private Map<String, Object> myPlan(Backend.Call c, String id) {
        Map<String, Object> plan = store.get("examPlans", id);
        if (plan == null || !plan.get("companyId").equals(company(c))) throw new Backend.Fail(404, "检验计划不存在");
        return plan;
    }

    private Map<String, Object> myRecord(Backend.Call c, String id) {
        Map<String, Object> record = store.get("examRecords", id);
        if (record == null) throw new Backend.Fail(404, "检验记录不存在");
        myPlan(c, String.valueOf(record.get("examPlanId")));
        return record;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> contacts(Map<String, Object> plan) {
        return plan.get("contactInfoSet") instanceof List<?> l ? (List<Map<String, Object>>) l : List.of();
    }

    /** The attachments as kept: title, file name and the address of a file in the storage. */
    private List<Map<String, Object>> files(Object given) throws java.io.IOException {
        List<Map<String, Object>> out = new ArrayList<>();
        if (!(given instanceof List<?> list)) return out;
        for (Object o : list) {
            if (!(o instanceof Map<?, ?> f)) continue;
            if (f.get("url") == null || b.storage().read(f.get("url").toString()) == null) throw new Backend.Fail(400, "附件未上传");
            Map<String, Object> file = new LinkedHashMap<>();
            for (String k : List.of("title", "fileName", "url")) file.put(k, f.get(k));
            out.add(file);
        }
        return out;
    }

    // ---- what the filters pick from: projects ----

    private Map<String, Object> projectView(Map<String, Object> project) {
        Map<String, Object> v = new LinkedHashMap<>(project);
        v.put("communityName", row("communities", project.get("communityId")).get("name"));
        v.put("elevatorNumber", store.where("elevators", e -> Objects.equals(e.get("houseId"), project.get("id"))).size());
        return v;
    }

    // ---- customers, communities, contracts: spans of time under contract ----

    private List<Span> contractSpans(Backend.Call c) {
        return mine(c, "contracts").stream().map(k -> new Span(k, time(k.get("startTime")), end(k.get("endTime")))).toList();
    }

    private List<Span> customerSpans(Backend.Call c) {
        return heldBy(c, "customers", "customerId");
    }

    private List<Span> communitySpans(Backend.Call c) {
        return heldBy(c, "communities", "communityId");
    }

    /** Each row of the table with contracts: from its first contract's start to its last one's end. */
    private List<Span> heldBy(Backend.Call c, String table, String key) {
        List<Span> contracts = contractSpans(c), out = new ArrayList<>();
        for (Map<String, Object> row : mine(c, table)) {
            List<Span> own = contracts.stream().filter(k -> Objects.equals(k.row().get(key), row.get("id"))).toList();
            if (own.isEmpty()) continue;
            out.add(new Span(row, own.stream().mapToLong(Span::from).min().orElse(0),
                    own.stream().mapToLong(Span::to).max().orElse(OPEN)));
        }
        return out;
    }

    private static Object spanSeries(List<Span> spans, String label, List<Period> periods) {
        return periods.stream().map(p -> spanFigures(spans, label, p)).toList();
    }

    /** In the period: held at its end, begun in it, ended in it. */
    private static Map<String, Object> spanFigures(List<Span> spans, String label, Period p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(label, p.label());
        m.put("validNum", spans.stream().filter(s -> s.validAt(p.to())).count());
        m.put("addNum", spans.stream().filter(s -> s.from() >= p.from() && s.from() < p.to()).count());
        m.put("invalidNum", spans.stream().filter(s -> s.to() >= p.from() && s.to() < p.to()).count());
        return m;
    }

    /** The rows held at some time in [leftBoundaryDate, rightBoundaryDate), with their state then. */
    private Object spanPage(Backend.Call c, List<Span> spans) {
        long from = time(c.str("leftBoundaryDate")), to = c.str("rightBoundaryDate") == null ? OPEN : time(c.str("rightBoundaryDate"));
        return Store.page(spans.stream().filter(s -> s.overlaps(from, to)).map(s -> spanView(s, from, to)).toList(),
                integer(c, "page", 1), integer(c, "size", 20));
    }

    /** The row with its contract's start and its state in [from, to): 1 new, 2 held, 3 lost. */
    private Map<String, Object> spanView(Span s, long from, long to) {
        Map<String, Object> v = new LinkedHashMap<>(s.row());
        v.put("contractStartTime", s.from());
        v.put("contractStatus", s.to() < to ? 3 : s.from() >= from ? 1 : 2);
        if (v.get("propertyName") == null) v.put("propertyName", v.get("name"));
        return v;
    }

    private List<Map<String, Object>> contractSeries(Backend.Call c, List<Period> periods) {
        List<Span> spans = contractSpans(c);
        List<Map<String, Object>> out = new ArrayList<>();
        long before = -1;
        for (Period p : periods) {
            Map<String, Object> m = spanFigures(spans, "month", p);
            long valid = (Long) m.get("validNum");
            m.put("currValidContractNum", valid);
            m.put("currAddContractNum", m.remove("addNum"));
            m.put("currInvalidContractNum", m.remove("invalidNum"));
            m.remove("validNum");
            m.put("amount", spans.stream().filter(s -> s.from() >= p.from() && s.from() < p.to()).mapToLong(s -> time(s.row().get("amount"))).sum());
            m.put("validAmount", spans.stream().filter(s -> s.validAt(p.to())).mapToLong(s -> time(s.row().get("amount"))).sum());
            m.put("proportion", growth(before < 0 ? valid : before, valid));
            before = valid;
            out.add(m);
        }
        return out;
    }

    // ---- elevators, repairs, terminals, parts ----

    /** The company's elevators (of the project asked), each while in our care. */
    private List<Span> elevatorSpans(Backend.Call c) {
        String project = c.str("projectId", "houseId");
        return mine(c, "elevators").stream().filter(e -> project == null || project.equals(e.get("houseId")))
                .map(e -> new Span(e, time(e.get("maintainStartTime")), end(e.get("maintainEndTime")))).toList();
    }

    private List<Map<String, Object>> elevatorSeries(Backend.Call c, List<Period> periods) {
        List<Span> elevators = elevatorSpans(c);
        Set<Object> ids = ids(elevators);
        List<Map<String, Object>> declares = store.where("declares", d -> ids.contains(d.get("elevatorId")));
        List<Map<String, Object>> out = new ArrayList<>();
        long[] before = null;
        for (Period p : periods) {
            Map<String, Object> f = spanFigures(elevators, "date", p);
            long total = (Long) f.get("validNum"), repairs = declares.stream().filter(d -> in(d.get("faultDate"), p)).count();
            if (before == null) before = new long[]{countValid(elevators, p.from()), declares.stream().filter(d ->
                    in(d.get("faultDate"), new Period("", 2 * p.from() - p.to(), p.from()))).count()};
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("date", p.label());
            m.put("elevatorTotalNumber", total);
            m.put("elevatorAddNumber", f.get("addNum"));
            m.put("elevatorInvalidNumber", f.get("invalidNum"));
            m.put("elevatorGrowthRate", growth(before[0], total));
            m.put("declareTotalNumber", repairs);
            m.put("declareGrowthRate", growth(before[1], repairs));
            before = new long[]{total, repairs};
            out.add(m);
        }
        return out;
    }

    private Object elevatorTypes(Backend.Call c) {
        Period w = whole(c, "startTime", "endTime", DAY);
        Map<String, Long> counts = new LinkedHashMap<>();
        for (Span s : elevatorSpans(c)) {
            if (!s.overlaps(w.from(), w.to())) continue;
            counts.merge(String.valueOf(s.row().getOrDefault("elevatorTypeName", "其他")), 1L, Long::sum);
        }
        return counts.entrySet().stream().map(e -> Map.of("name", e.getKey(), "count", e.getValue())).toList();
    }

    /** The terminals (on the elevators asked) installed by a period's end, how many went offline in it, and the rate. */
    private Object deviceStat(Backend.Call c) {
        List<Period> periods = periods(c, "startTime", "endTime", integer(c, "countType", DAY));
        Set<Object> elevators = ids(elevatorSpans(c));
        List<Map<String, Object>> devices = store.where("devices", d -> elevators.contains(d.get("elevatorId")));
        List<Map<String, Object>> dates = new ArrayList<>();
        for (Period p : periods) dates.add(deviceFigures(devices, p));
        Period all = new Period(periods.get(periods.size() - 1).label(), periods.get(0).from(), periods.get(periods.size() - 1).to());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("totalInfo", deviceFigures(devices, all));
        m.put("dateList", dates);
        m.put("communityList", offlineDevices(c, all.from(), all.to()));
        return m;
    }

    private Map<String, Object> deviceFigures(List<Map<String, Object>> devices, Period p) {
        long total = devices.stream().filter(d -> time(d.get("installTime")) < p.to()).count();
        Set<Object> ids = new HashSet<>();
        for (Map<String, Object> d : devices) ids.add(d.get("id"));
        long off = store.where("deviceOfflines", o -> ids.contains(o.get("deviceId")) && in(o.get("offTime"), p))
                .stream().map(o -> o.get("deviceId")).distinct().count();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("date", p.label());
        m.put("totalNumber", total);
        m.put("offTimeNumber", off);
        m.put("lossRate", total == 0 ? 0 : off * 10000 / total);
        return m;
    }

    /** The terminals (on the elevators asked) that went offline in [from, to), with how often, most first. */
    private List<Map<String, Object>> offlineDevices(Backend.Call c, long from, long to) {
        Set<Object> elevators = ids(elevatorSpans(c));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : store.where("devices", d -> elevators.contains(d.get("elevatorId")))) {
            long count = store.where("deviceOfflines", o -> Objects.equals(o.get("deviceId"), d.get("id"))
                    && in(o.get("offTime"), new Period("", from, to))).size();
            if (count == 0) continue;
            Map<String, Object> elevator = row("elevators", d.get("elevatorId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("terminalCode", d.get("terminalCode"));
            m.put("communityName", row("communities", elevator.get("communityId")).get("name"));
            m.put("buildName", buildingOf(elevator).get("name"));
            m.put("address", elevator.get("name"));
            m.put("count", count);
            out.add(m);
        }
        out.sort(Comparator.comparingLong((Map<String, Object> m) -> (Long) m.get("count")).reversed());
        return out;
    }

    /** The parts replaced on the company's elevators in the range, by part, most first. */
    private Object unitStat(Backend.Call c) {
        Period w = whole(c, "startTime", "endTime", c.str("startTime") == null ? -1 : DAY);
        Map<String, Long> counts = new LinkedHashMap<>();
        for (Map<String, Object> order : mine(c, "unitReplaces")) {
            if (!in(order.get("createTime"), w) || !(order.get("items") instanceof List<?> items)) continue;
            for (Object o : items) {
                Map<?, ?> item = (Map<?, ?>) o;
                counts.merge(String.valueOf(item.get("unitName")), time(item.get("number")), Long::sum);
            }
        }
        List<Map<String, Object>> types = new ArrayList<>();
        counts.forEach((name, n) -> types.add(new LinkedHashMap<>(Map.of("name", name, "number", n))));
        types.sort(Comparator.comparingLong((Map<String, Object> t) -> (Long) t.get("number")).reversed());
        return Map.of("typeInfo", types);
    }

    // ---- receivables ----

    /**
     * The company's bills of the type asked, each with what was paid (confirmed or not, from the payment logs that the
     * receipts screens keep), what is owed (less what is confirmed), the days it is overdue and the age level: 0 not overdue or paid, 1 under 30 days, 2 under 60, 3 under 90, 4
     * from 90.
     */
    private List<Map<String, Object>> bills(Backend.Call c) {
        String type = c.str("billType");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> bill : mine(c, "maintenanceBills")) {
            if (type != null && !type.equals(String.valueOf(bill.get("billType")))) continue;
            Map<String, Object> v = new LinkedHashMap<>(bill);
            long confirmed = 0, unconfirmed = 0;
            for (Map<String, Object> log : store.where("paymentLogs", l -> Objects.equals(l.get("billId"), bill.get("id")))) {
                if (time(log.get("paymentLogStatus")) == Parts.LOG_UNCONFIRMED) unconfirmed += time(log.get("payments"));
                else confirmed += time(log.get("payments"));
            }
            long owed = time(bill.get("receivables")) - confirmed;
            long days = owed > 0 ? Math.max(0, (now() - time(bill.get("accountTime"))) / DAY_MILLIS) : 0;
            v.put("receipts", confirmed + unconfirmed);
            v.put("confirmedAmount", confirmed);
            v.put("unconfirmedAmount", unconfirmed);
            v.put("arrearages", Math.max(0, owed));
            v.put("accountAge", days);
            v.put("accountAgeLevel", days == 0 ? 0 : days < 30 ? 1 : days < 60 ? 2 : days < 90 ? 3 : 4);
            out.add(v);
        }
        return out;
    }

    /** For the bills of the type asked, billed in the range: the amounts by source and what is owed by age level. */
    private Object billFigures(Backend.Call c) {
        Period w = whole(c, "leftBoundaryDate", "rightBoundaryDate", c.str("leftBoundaryDate") == null ? -1 : DAY);
        long[] sums = new long[6];
        long[] ages = new long[5];
        for (Map<String, Object> bill : bills(c)) {
            if (!in(bill.get("accountTime"), w)) continue;
            long receivable = time(bill.get("receivables"));
            int source = (int) time(bill.get("sourceType"));
            sums[0] += receivable;
            if (source >= 1 && source <= 3) sums[source] += receivable;
            sums[4] += time(bill.get("receipts"));
            sums[5] += time(bill.get("unconfirmedAmount"));
            ages[((Number) bill.get("accountAgeLevel")).intValue()] += time(bill.get("arrearages"));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("billType", integer(c, "billType", 0));
        m.put("receivables", sums[0]);
        m.put("contractAmount", sums[1]);
        m.put("unitAmount", sums[2]);
        m.put("maintenanceAmount", sums[3]);
        m.put("receipts", sums[4]);
        m.put("unrecordedAmount", sums[5]);
        m.put("outstandingAmount", sums[0] - sums[4]);
        List<Map<String, Object>> accountAge = new ArrayList<>();
        for (int level = 0; level < ages.length; level++) {
            if (ages[level] > 0) accountAge.add(Map.of("accountAgeLevel", level, "accountAgeProportion", ages[level]));
        }
        m.put("accountAge", accountAge);
        return m;
    }

    /** The lines of one bill (an elevator's fee or a part) not yet paid in full. */
    private Object unpaidItems(Backend.Call c) {
        Map<String, Object> bill = store.get("maintenanceBills", c.need("billId"));
        if (bill == null || !bill.get("companyId").equals(company(c))) throw new Backend.Fail(404, "账单不存在");
        List<Map<String, Object>> rows = new ArrayList<>();
        if (bill.get("items") instanceof List<?> items) {
            for (Object o : items) {
                @SuppressWarnings("unchecked")
                Map<String, Object> v = new LinkedHashMap<>((Map<String, Object>) o);
                if (time(v.get("receipts")) >= time(v.get("receivables"))) continue;
                v.put("billId", bill.get("id"));
                v.putIfAbsent("elevatorName", row("elevators", v.get("elevatorId")).get("name"));
                rows.add(v);
            }
        }
        int size = integer(c, "size", 20);
        return Store.page(rows, integer(c, "page", 1), size).get("records");
    }

    // ---- employees and their work ----

    /** The company's employees, each from entering the company (else signing up) to leaving it. */
    private List<Span> employeeSpans(Backend.Call c) {
        return mine(c, "employees").stream().map(e -> new Span(e, time(e.getOrDefault("enterCompanyTime",
                row("users", e.get("userId")).get("createTime"))), end(e.get("leaveTime")))).toList();
    }

    private Object employeeFigures(Backend.Call c) {
        List<Span> spans = employeeSpans(c);
        List<Map<String, Object>> months = new ArrayList<>();
        List<Period> periods = periods(c, "startTime", "endTime", MONTH);
        for (Period p : periods) {
            Map<String, Object> f = spanFigures(spans, "month", p);
            long total = (Long) f.get("validNum"), left = (Long) f.get("invalidNum");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("month", p.label());
            m.put("totalNum", total);
            m.put("newAddNum", f.get("addNum"));
            m.put("dimissionNum", left);
            m.put("dimissionRate", total + left == 0 ? 0 : left * 10000 / (total + left));
            months.add(m);
        }
        Map<String, Object> all = spanFigures(spans, "month", new Period("", periods.get(0).from(),
                periods.get(periods.size() - 1).to()));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("totalSevingNum", all.get("validNum"));
        m.put("totalNewAddNum", all.get("addNum"));
        m.put("totalDimissionNum", all.get("invalidNum"));
        m.put("employeeNumStatVOS", months);
        return m;
    }

    /** The employees in the company during [startTime, endTime), with their work finished in it. */
    private Object employeePage(Backend.Call c) {
        long from = time(c.str("startTime")), to = c.str("endTime") == null ? OPEN : time(c.str("endTime"));
        Period p = new Period("", from, to);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Span s : employeeSpans(c)) {
            if (!s.overlaps(from, to)) continue;
            Object user = s.row().get("userId");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", s.row().get("id"));
            m.put("name", row("users", user).get("realName"));
            m.put("joinStatusStr", s.to() == OPEN ? "在职" : "离职");
            m.put("enterCompanyTime", s.from());
            m.put("workYear", ChronoUnit.MONTHS.between(date(s.from()), date(Math.min(s.to(), Math.min(to, now())))));
            List<Map<String, Object>> maint = done(c, "maintenanceOrders", user, p), repairs = done(c, "declares", user, p),
                    checks = done(c, "annualExamines", user, p);
            m.put("maintenanceElevatorNum", maint.stream().map(o -> o.get("elevatorId")).distinct().count());
            m.put("workTotalTime", seconds(maint) + seconds(repairs) + seconds(checks));
            m.put("maintenanceNegativeTime", negative(maint));
            m.put("declareNegativeTime", negative(repairs));
            m.put("examineNegativeTime", negative(checks));
            rows.add(m);
        }
        return Store.page(rows, integer(c, "page", 1), integer(c, "size", 20));
    }

    /** My maintenance, repair and annual-check orders finished today, this week, this month, this year: counts and seconds. */
    private Object myWork(Backend.Call c) {
        LocalDate today = LocalDate.now();
        List<Period> periods = List.of(span(today, today.plusDays(1)), span(today.with(DayOfWeek.MONDAY), today.with(DayOfWeek.MONDAY).plusWeeks(1)),
                span(today.withDayOfMonth(1), today.withDayOfMonth(1).plusMonths(1)), span(today.withDayOfYear(1), today.withDayOfYear(1).plusYears(1)));
        Map<String, Object> m = new LinkedHashMap<>();
        String[][] names = {{"maintenanceOrders", "maintCount", "maintWorkHours"}, {"declares", "declareCount", "declareWorkHours"},
                {"annualExamines", "annualExamineCount", "annualExamineWordHours"}};
        for (String[] n : names) {
            long[] counts = new long[4], seconds = new long[4];
            for (int i = 0; i < 4; i++) {
                List<Map<String, Object>> orders = done(c, n[0], c.user.get("id"), periods.get(i));
                counts[i] = orders.size();
                seconds[i] = seconds(orders);
            }
            m.put(n[1], units(counts));
            m.put(n[2], units(seconds));
        }
        return m;
    }

    private static Map<String, Object> units(long[] v) {
        return Map.of("dayCount", v[0], "weekCount", v[1], "monthCount", v[2], "yearCount", v[3]);
    }

    /** The company's orders of the table that this user worked on, finished in the period. */
    private List<Map<String, Object>> done(Backend.Call c, String table, Object user, Period p) {
        return mine(c, table).stream().filter(o -> in(finished(o), p) && members(o).contains(user)).toList();
    }

    private static Object finished(Map<String, Object> order) {
        return order.containsKey("endRepairTime") ? order.get("endRepairTime") : order.get("finishTime");
    }

    /** Who worked an order: its userIds (maintenance, annual check) or its handlers (repair). */
    private static Set<Object> members(Map<String, Object> order) {
        Set<Object> users = new HashSet<>();
        if (order.get("userIds") instanceof List<?> ids) users.addAll(ids);
        if (order.get("dealWithUsers") instanceof List<?> l) for (Object o : l) users.add(((Map<?, ?>) o).get("userId"));
        return users;
    }

    private static long seconds(List<Map<String, Object>> orders) {
        return orders.stream().filter(o -> o.get("setOutTime") != null)
                .mapToLong(o -> Math.max(0, time(finished(o)) - time(o.get("setOutTime"))) / 1000).sum();
    }

    private static long negative(List<Map<String, Object>> orders) {
        return orders.stream().filter(o -> o.get("score") != null && time(o.get("score")) <= NEGATIVE_SCORE).count();
    }

    // ---- periods ----

    /**
     * The periods of the length asked from the one holding the left bound to the one holding the right bound (a day
     * taken whole); without a left bound, the DEFAULT_PERIODS ending with the right one; without a right one, now.
     */
    private static List<Period> periods(Backend.Call c, String left, String right, int length) {
        LocalDate last = c.str(right) == null ? LocalDate.now() : date(time(c.str(right)));
        LocalDate first = c.str(left) == null ? back(periodStart(last, length), length, DEFAULT_PERIODS - 1)
                : periodStart(date(time(c.str(left))), length);
        List<Period> out = new ArrayList<>();
        for (LocalDate d = first; out.isEmpty() || !d.isAfter(last) && out.size() < MAX_PERIODS; d = back(d, length, -1)) {
            out.add(new Period(d.format(DateTimeFormatter.ofPattern(length == MONTH ? "yyyy-MM" : "yyyy-MM-dd")),
                    millis(d), millis(back(d, length, -1))));
        }
        return out;
    }

    /** The days from the left bound's to the right bound's, whole; without a left bound, the current period (or all time for -1). */
    private static Period whole(Backend.Call c, String left, String right, int length) {
        if (c.str(left) == null) return length < 0 ? new Period("", 0, OPEN) : current(length);
        LocalDate first = date(time(c.str(left))), last = c.str(right) == null ? LocalDate.now() : date(time(c.str(right)));
        return new Period(first.toString(), millis(first), millis(last.plusDays(1)));
    }

    private static Period current(int length) {
        LocalDate start = periodStart(LocalDate.now(), length);
        return new Period(start.toString(), millis(start), millis(back(start, length, -1)));
    }

    private static Period span(LocalDate from, LocalDate to) {
        return new Period(from.toString(), millis(from), millis(to));
    }

    private static LocalDate periodStart(LocalDate d, int length) {
        return length == MONTH ? d.withDayOfMonth(1) : length == WEEK ? d.with(DayOfWeek.MONDAY) : d;
    }

    private static LocalDate back(LocalDate d, int length, int n) {
        return length == MONTH ? d.minusMonths(n) : length == WEEK ? d.minusWeeks(n) : d.minusDays(n);
    }

    private static boolean in(Object t, Period p) {
        long v = time(t);
        return t != null && v >= p.from() && v < p.to();
    }

    private static long countValid(List<Span> spans, long t) {
        return spans.stream().filter(s -> s.validAt(t)).count();
    }

    /** The change from before to now, in hundredths of a percent. */
    private static long growth(long before, long now) {
        return before == 0 ? 0 : (now - before) * 10000 / before;
    }

    // ---- helpers ----

    private static String company(Backend.Call c) {
        Object id = c.user.get("companyId");
        if (id == null) throw new Backend.Fail(403, "您还未加入公司");
        return id.toString();
    }

    private List<Map<String, Object>> mine(Backend.Call c, String table) {
        String company = company(c);
        return store.where(table, r -> company.equals(r.get("companyId")));
    }

    /** The row, or an empty one when there is none. */
    private Map<String, Object> row(String table, Object id) {
        Map<String, Object> r = id == null ? null : store.get(table, id.toString());
        return r == null ? Map.of() : r;
    }

    /** The elevator's building, which the modules' seeds name buildingId or buildId. */
    private Map<String, Object> buildingOf(Map<String, Object> elevator) {
        return row("buildings", elevator.getOrDefault("buildingId", elevator.get("buildId")));
    }

    private static Set<Object> ids(List<Span> spans) {
        Set<Object> ids = new HashSet<>();
        for (Span s : spans) ids.add(s.row().get("id"));
        return ids;
    }

    private static boolean contains(Map<String, Object> v, String key, String... fields) {
        for (String f : fields) if (v.get(f) != null && v.get(f).toString().contains(key)) return true;
        return false;
    }

    private static int integer(Backend.Call c, String name, int otherwise) {
        String v = c.str(name);
        return v == null || v.isEmpty() ? otherwise : (int) Double.parseDouble(v);
    }

    private static long time(Object v) {
        if (v instanceof Number n) return n.longValue();
        return v == null || v.toString().isEmpty() ? 0 : (long) Double.parseDouble(v.toString());
    }

    private static long end(Object v) {
        return v == null ? OPEN : time(v);
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static LocalDate date(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static long millis(LocalDate d) {
        return d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Turns this module's relative seed times ("-40d", "-2h", "+1m") into times. */
    private void resolveRelativeTimes() {
        LocalDateTime start = LocalDateTime.now();
        for (String table : List.of("examPlans", "examRecords", "contracts", "elevators", "declares", "devices",
                "deviceOfflines", "unitReplaces", "maintenanceBills", "paymentLogs", "employees",
                "maintenanceOrders", "annualExamines")) {
            for (Map<String, Object> r : store.list(table)) {
                if (!String.valueOf(r.get("id")).startsWith("ic")) continue;
                r.replaceAll((k, v) -> {
                    Matcher m = v instanceof String s ? RELATIVE.matcher(s) : null;
                    if (m == null || !m.matches()) return v;
                    int n = Integer.parseInt(m.group(1));
                    LocalDateTime t = switch (m.group(2)) {
                        case "h" -> start.plusHours(n);
                        case "d" -> start.plusDays(n);
                        default -> start.toLocalDate().withDayOfMonth(1).plusMonths(n).atStartOfDay();
                    };
                    return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                });
            }
        }
    }
}
