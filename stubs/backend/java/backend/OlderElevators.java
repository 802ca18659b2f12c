// Part of the stand-in for the app's API server, which can't be had (see Backend.java).
// The endpoints that only the rest of the older screens call (the lists, the commissioning, the camera list and
// history they share with current screens are the monitoring, work and repairs modules'): a debugging's planned end
// changed (debugRecords, as the monitoring module keeps them), the company's teams; communities with their elevator,
// maintenance and repair counts, and a community's repairs; an elevator's inspections; a car camera's live stream opened and closed through the
// elevator's video terminal (liveStreams: until when the terminal pushes); a repair's video cover.
// A seed field "X@day": d of this module's tables sets X to the start of today plus d days, in milliseconds.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

final class OlderElevators {
    private final Backend b;
    private final Store store;

    OlderElevators(Backend b) {
        this.b = b;
        this.store = b.store();
        long today = Work.startOfToday();
        for (String table : List.of("annualExamines", "elevatorDeclareItems")) {
            for (Map<String, Object> r : store.list(table)) {
                for (String k : List.copyOf(r.keySet())) {
                    if (k.endsWith("@day")) r.put(k.substring(0, k.length() - 4), today + Math.round(((Number) r.remove(k)).doubleValue() * Work.DAY));
                }
            }
        }
    }

    void register() {
        // commissioning: the planned end of the open debugging of one elevator, else of a project's elevators
        b.route("POST", "/v1/elevatorDebugRecord/editDebug", 0, c -> {
            long end = num(c.need("debugEndTime"));
            List<Map<String, Object>> lifts = blank(c.str("elevatorId"))
                    ? store.where("elevators", e -> Objects.equals(e.get("houseId"), own(c, "projects", c.need("projectId"), "项目不存在").get("id")))
                    : List.of(own(c, "elevators", c.str("elevatorId"), "电梯不存在"));
            List<Map<String, Object>> open = store.where("debugRecords", r -> r.get("endTime") == null
                    && lifts.stream().anyMatch(e -> Objects.equals(e.get("id"), r.get("elevatorId"))));
            if (open.isEmpty()) throw new Backend.Fail(400, "电梯未开启调试，不能修改结束时间");
            for (Map<String, Object> r : open) r.put("debugEndTime", end);
            return null;
        });
        b.route("POST", "/v1/workGroup/list", 0, c -> Map.of("records", mine(c, "teams", t -> true).stream()
                .map(t -> Map.of("teamId", t.get("id"), "teamName", t.get("name"))).toList()));

        // communities with their counts
        b.route("POST", "/v1/elevator/elevator-declare-info/list", 0, c -> page(c, mine(c, "communities",
                m -> blank(c.str("communityId")) || c.str("communityId").equals(m.get("id"))).stream().map(this::counts).toList()));
        b.route("POST", "/v1/elevator/elevator-declare-info/detail", 0, c -> counts(own(c, "communities", c.need("communityId"), "楼盘不存在")));
        // a community's repairs, newest first, with their elevator's name, code and building
        b.route("POST", "/v1/declare/community/list", 0, c -> {
            Object id = own(c, "communities", c.need("communityId"), "楼盘不存在").get("id");
            return page(c, store.where("declares", d -> Objects.equals(id, place(d).get("communityId"))).stream()
                    .sorted(Comparator.comparingLong(d -> -num(d.get("createTime")))).map(d -> {
                        Map<String, Object> v = new LinkedHashMap<>(d), e = place(d), building = building(e);
                        v.put("elevatorName", e.get("name"));
                        v.put("registerCode", e.get("registerCode"));
                        v.put("buildName", building == null ? null : building.get("name"));
                        return v;
                    }).toList());
        });

        // an elevator's inspections, newest plan first, within the plan window when one is given
        b.route("POST", "/v1/annualExamine/list", 0, c -> page(c, store.where("annualExamines", r ->
                Objects.equals(r.get("elevatorId"), c.need("elevatorId")) && (num(c.str("startPlanTime")) <= 0
                        || num(r.get("planStartTime")) >= num(c.str("startPlanTime")) && num(r.get("planStartTime")) <= num(c.str("endPlanTime"))))
                .stream().sorted(Comparator.comparingLong(r -> -num(r.get("planStartTime")))).map(this::inspection).toList()));

        // the car camera's live stream, a repair's video cover
        b.route("POST", "/v1/elevator/openLive", 0, c -> live(c, true));
        b.route("POST", "/v1/elevator/closeLive", 0, c -> live(c, false));
        b.route("POST", "/v1/declare/videoScreenshot", 0, c -> {
            Map<String, Object> d = own(c, "declares", c.need("id"), "工单不存在");
            if (b.storage().read(c.need("videoScreenshot")) == null) throw new Backend.Fail(400, "封面图片未上传");
            d.put("videoScreenshot", c.str("videoScreenshot"));
            return null;
        });
    }

    /** CommunityDetailsBean: the community's elevators, those under maintenance orders, and their repairs. */
    private Map<String, Object> counts(Map<String, Object> m) {
        List<Object> lifts = store.where("elevators", e -> Objects.equals(e.get("communityId"), m.get("id")))
                .stream().map(e -> e.get("id")).toList();
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("communityId", m.get("id"));
        v.put("communityName", m.get("name"));
        v.put("address", m.get("address"));
        v.put("elevatorNum", lifts.size());
        v.put("validElevatorNum", lifts.stream().filter(id -> !store.where("maintenanceOrders", o -> id.equals(o.get("elevatorId"))).isEmpty()).count());
        v.put("declareNum", store.where("declares", d -> lifts.contains(d.get("elevatorId"))).size());
        return v;
    }

    /** An inspection as YearCheckDetailsBean reads it: with its elevator's name, code and place. */
    private Map<String, Object> inspection(Map<String, Object> r) {
        Map<String, Object> v = new LinkedHashMap<>(r);
        Map<String, Object> e = store.get("elevators", (String) r.get("elevatorId"));
        if (e == null) return v;
        Map<String, Object> m = store.get("communities", (String) e.get("communityId"));
        Map<String, Object> d = building(e);
        v.put("elevatorName", e.get("name"));
        v.put("registerCode", e.get("registerCode"));
        v.put("communityName", m == null ? null : m.get("name"));
        v.put("elevatorAddress", m == null ? null : m.get("address"));
        v.put("buildNum", d == null ? null : d.get("name"));
        return v;
    }

    /** The elevator of the row, else an empty one. */
    private Map<String, Object> place(Map<String, Object> row) {
        Map<String, Object> e = store.get("elevators", String.valueOf(row.get("elevatorId")));
        return e == null ? Map.of() : e;
    }

    private Map<String, Object> building(Map<String, Object> elevator) {
        return store.get("buildings", String.valueOf(elevator.get("buildId") != null ? elevator.get("buildId") : elevator.get("buildingId")));
    }

    /**
     * The car camera of the elevator whose video terminal the call names: opened, the terminal pushes for pullDuration
     * seconds; closed, it stops pushing after pullDuration seconds. A terminal that is offline can't be opened.
     */
    private Object live(Backend.Call c, boolean open) {
        String terminal = c.need("terminalCode");
        Map<String, Object> e = mine(c, "elevators", x -> terminal.equals(x.get("videoTerminalCode"))).stream().findFirst()
                .orElseThrow(() -> new Backend.Fail(404, "视频终端不存在"));
        if (open && num(e.get("virtualDeviceOnlineStatus")) != 1) throw new Backend.Fail(400, "视频终端离线");
        Map<String, Object> s = store.find("liveStreams", "terminalCode", terminal);
        if (s == null) s = store.add("liveStreams", Map.of("terminalCode", terminal, "elevatorId", e.get("id")));
        s.put("userId", c.user.get("id"));
        s.put("until", System.currentTimeMillis() + num(c.need("pullDuration")) * 1000);
        return null;
    }

    /** The row of the user's company, else the message as a 404. */
    private Map<String, Object> own(Backend.Call c, String table, String id, String message) {
        Map<String, Object> r = store.get(table, id);
        if (r == null || !Objects.equals(r.get("companyId"), c.user.get("companyId"))) throw new Backend.Fail(404, message);
        return r;
    }

    private List<Map<String, Object>> mine(Backend.Call c, String table, Predicate<Map<String, Object>> test) {
        return store.where(table, r -> Objects.equals(r.get("companyId"), c.user.get("companyId")) && test.test(r));
    }

    private static boolean blank(String s) {
        return s == null || s.isEmpty();
    }

    private static Object page(Backend.Call c, List<Map<String, Object>> rows) {
        return Store.page(new ArrayList<>(rows), (int) Math.max(1, num(c.str("page"))), (int) (num(c.str("size")) > 0 ? num(c.str("size")) : 20));
    }

    private static long num(Object v) {
        return Work.num(v);
    }
}
