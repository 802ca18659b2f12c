// Part of the stand-in for the app's API server, which can't be had (see Backend.java).
// Elevator monitoring and video, fault codes, brand and community documents, comfort tests, guides, commissioning.
// Real-time IoT data is the newest row of "iotSignals" for an elevator; while the app keeps a switch on, each switch
// call sends that row the way the server pushes it through JPush: a row of "pushes" for the user's alias, which the
// host hands to the device. Brand documents collected by a user are rows of "docCollections" (userId, documentId).
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

import static backend.Backend.OPEN;

final class Monitoring {
    /** Seconds for which one switch call keeps the real-time push on; the app calls again two seconds later. */
    static final int PUSH_SECONDS = 30;
    /** Push actions: private-protocol status, its signals, national-standard status. */
    static final String ACTION_STATUS = "999101", ACTION_SIGNAL = "999102", ACTION_GB_STATUS = "999201";
    /** Comfort levels as the app sends them: 1 good, 2 fair, 0 poor. */
    static final int LEVEL_POOR = 0, LEVEL_GOOD = 1, LEVEL_FAIR = 2;

    private final Backend b;
    private final Store store;

    Monitoring(Backend b) throws java.io.IOException {
        this.b = b;
        this.store = b.store();
        // the seed's alarm clips, kept as if the terminals had uploaded them: each a copy of one placeholder clip
        try (java.io.InputStream in = Monitoring.class.getResourceAsStream("/backend/alarm-clip.mp4")) {
            byte[] clip = in.readAllBytes();
            for (Map<String, Object> v : store.list("recordVideos")) b.storage().keep("bit-test", (String) v.get("file"), clip);
        }
    }

    void register() {
        registerPlaces();
        registerRealTime();
        registerVideo();
        registerFaultCodes();
        registerBrandDocs();
        registerComfort();
        registerCommunityDocs();
        b.route("POST", "/v1/guideType/list", 0, c -> sorted(store.list("guideTypes"), "sort"));
        registerDebug();
    }

    // ---- companies' communities and buildings (read by several screens; the Work module serves the elevators) ----

    private void registerPlaces() {
        b.route("POST", "/v1/community/companyCommunity", 0, c -> communities(c, r -> true));
        b.route("GET", "/v1/build/{id}/detail", 0, c -> found(store.get("buildings", c.vars.get("id")), "楼栋不存在"));
    }

    private List<Map<String, Object>> communities(Backend.Call c, Predicate<Map<String, Object>> test) {
        return store.where("communities", r -> Objects.equals(r.get("companyId"), c.user.get("companyId")) && test.test(r));
    }

    private List<Map<String, Object>> elevators(Backend.Call c, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : store.where("elevators", r -> Objects.equals(r.get("companyId"), c.user.get("companyId")))) {
            Map<String, Object> v = elevatorView(r);
            if (test.test(v)) out.add(v);
        }
        return out;
    }

    private Map<String, Object> elevator(Backend.Call c, String id) {
        Map<String, Object> r = store.get("elevators", id);
        if (r == null || !Objects.equals(r.get("companyId"), c.user.get("companyId"))) throw new Backend.Fail(404, "电梯不存在");
        return r;
    }

    private static Object buildId(Map<String, Object> elevator) {
        return elevator.get("buildId") != null ? elevator.get("buildId") : elevator.get("buildingId");
    }

    /** An elevator with the names of its community, building, project and state, as ElevatorBean and the detail read it. */
    private Map<String, Object> elevatorView(Map<String, Object> r) {
        Map<String, Object> v = new LinkedHashMap<>(r);
        v.put("elevatorId", r.get("id"));
        v.put("buildId", buildId(r));
        Map<String, Object> community = store.get("communities", (String) r.get("communityId"));
        if (community != null) {
            v.put("communityName", community.get("name"));
            v.putIfAbsent("province", community.get("province"));
            v.putIfAbsent("city", community.get("city"));
            v.putIfAbsent("area", community.get("district"));
        }
        Map<String, Object> building = store.get("buildings", String.valueOf(buildId(r)));
        if (building != null) v.put("buildName", building.get("name"));
        Map<String, Object> project = store.get("projects", String.valueOf(r.get("houseId")));
        if (project != null) v.put("houseName", project.get("projectName"));
        v.putIfAbsent("brandName", r.get("brand"));
        v.putIfAbsent("type", 1);
        v.putIfAbsent("elevatorTitle", ((Number) v.get("type")).intValue() == 2 ? "自动扶梯" : "乘客电梯");
        v.putIfAbsent("elevatorTypeName", v.get("elevatorTitle"));
        boolean debugging = openDebug(r.get("id")) != null;
        v.put("debugStatus", debugging ? 1 : 0);
        v.put("elevatorStatus", debugging ? 2 : 1);
        v.put("elevatorStatusName", debugging ? "检修中" : "正常");
        return v;
    }

    // ---- the monitored elevators and their real-time IoT data ----

    private void registerRealTime() {
        b.route("POST", "/v1/elevator/realTimeData", 0, c -> {
            String status = c.str("virtualDeviceOnlineStatus");
            return page(c, elevators(c, v -> matches(c.str("communityId"), v.get("communityId"))
                    && matches(c.str("buildId"), v.get("buildId"))
                    && (status == null || status.equals(String.valueOf(onlineStatus(v))))
                    && contains(c.str("name"), v.get("name"), v.get("communityName"), v.get("registerCode"))));
        });
        b.route("GET", "/v1/elevator/realTimeIotData/{elevatorId}/type", 0, c -> {
            Map<String, Object> elevator = elevator(c, c.vars.get("elevatorId"));
            if (onlineStatus(elevator) == 3) throw new Backend.Fail(400, "该电梯未注册物联网终端");
            return Map.of("gbProtocol", Boolean.TRUE.equals(elevator.get("gbProtocol")));
        });
        b.route("POST", "/v1/elevator/realTimeIotData/switch", 0, c -> realTimeSwitch(c, false));
        b.route("POST", "/v1/elevator/realTimeIotGBData/switch", 0, c -> realTimeSwitch(c, true));
    }

    /** 1 online, 0 offline, 3 no terminal registered (the filter's codes). */
    static int onlineStatus(Map<String, Object> elevator) {
        Object s = elevator.get("virtualDeviceOnlineStatus");
        return s instanceof Number n && (n.intValue() == 0 || n.intValue() == 1) ? n.intValue() : 3;
    }

    /** The newest signal of this kind ("status" or "signal") that the elevator's terminal sent, or null. */
    static Map<String, Object> latestSignal(Store store, Object elevatorId, String kind) {
        return store.where("iotSignals", r -> Objects.equals(r.get("elevatorId"), elevatorId) && kind.equals(r.get("kind")))
                .stream().max(Comparator.comparingLong(r -> ((Number) r.get("msgAt")).longValue())).orElse(null);
    }

    /** Turns the elevator's push on (it sends the newest signal of the asked kind) or off; answers the seconds it stays on. */
    private Object realTimeSwitch(Backend.Call c, boolean gb) {
        Map<String, Object> elevator = elevator(c, c.need("elevatorId"));
        if (!Boolean.parseBoolean(c.need("operation"))) return 0;
        if (onlineStatus(elevator) != 1) throw new Backend.Fail(400, "终端离线，无法获取实时数据");
        String action = c.str("action");
        if (action == null) action = gb ? ACTION_GB_STATUS : ACTION_STATUS;
        String kind = ACTION_SIGNAL.equals(action) ? "signal" : "status";
        Map<String, Object> latest = latestSignal(store, elevator.get("id"), kind);
        if (latest == null) return PUSH_SECONDS;
        Map<String, Object> data = new LinkedHashMap<>(castMap(latest.get("data")));
        data.put("msgAt", String.valueOf(latest.get("msgAt")));
        Map<String, Object> extras = new LinkedHashMap<>();
        extras.put("action", action);
        extras.put("terminalCode", elevator.get("id"));
        extras.put("data", data);
        Map<String, Object> push = new LinkedHashMap<>();
        push.put("alias", c.user.get("id"));
        push.put("extras", Json.write(extras));
        push.put("createTime", System.currentTimeMillis());
        store.add("pushes", push);
        return PUSH_SECONDS;
    }

    // ---- cameras, live and recorded video, the terminals' alarm declarations (the declares themselves and
    // their items are the repairs module's) ----

    private void registerVideo() {
        b.route("GET", "/v1/elevatorCamera/{id}/queryByElevatorId", 0, c -> {
            Object id = elevator(c, c.vars.get("id")).get("id");
            return store.where("cameras", r -> Objects.equals(r.get("elevatorId"), id));
        });
        b.route("POST", "/v1/elevatorCamera/talk/{deviceId}", 0, c -> {
            String device = c.vars.get("deviceId");
            if (store.find("cameras", "deviceId", device) == null) throw new Backend.Fail(404, "设备不存在");
            String http = b.url() + "/v1/elevatorCamera/talk/" + device + "/audio";
            return Map.of("audioSendAddrForHttp", http, "audioSendAddrForHttps", http,
                    "audioSendAddrIp", "127.0.0.1", "streamUri", "talk/" + device);
        });
        // The camera's speaker: the G.711 audio that the app sends while the talk button is held (no token: the device's address).
        b.route("POST", "/v1/elevatorCamera/talk/{deviceId}/audio", OPEN, c -> {
            String pcm = c.need("base64_pcm");
            Map<String, Object> talk = store.find("talkAudio", "deviceId", c.vars.get("deviceId"));
            if (talk == null) talk = store.add("talkAudio", Map.of("deviceId", c.vars.get("deviceId"), "bytes", 0L, "chunks", 0L));
            // Only the decoded byte count and the number of chunks are kept, and the audio itself
            // is dropped, whereas this route stands for the camera's speaker, which plays what the
            // app sends.
            talk.put("bytes", ((Number) talk.get("bytes")).longValue() + java.util.Base64.getDecoder().decode(pcm).length);
            talk.put("chunks", ((Number) talk.get("chunks")).longValue() + 1);
            return null;
        });
        b.route("POST", "/v1/elevatorDeclare/list", 0, c -> page(c, store.where("declares",
                r -> matches(c.str("elevatorId"), r.get("elevatorId")) && Objects.equals(r.get("source"), 4L))));
        b.route("GET", "/v1/declare/findRecordVideo/{declareId}", 0, c -> store.where("recordVideos",
                r -> Objects.equals(r.get("declareId"), c.vars.get("declareId"))).stream().map(r -> {
                    Map<String, Object> v = new LinkedHashMap<>(r);
                    v.put("url", b.storage().url((String) r.get("file")));
                    return v;
                }).toList());
    }

    // ---- fault codes ----

    private void registerFaultCodes() {
        b.route("POST", "/v1/faultReportRule/getFaultType", 0, c -> store.list("faultTypes"));
        b.route("POST", "/v1/faultReportRule/find", 0, c -> {
            String level = c.str("faultLevel");
            return page(c, store.where("faultRules", r -> matches(c.str("protocolType"), r.get("protocolType"))
                    && contains(c.str("systemFaultCode"), r.get("systemFaultCode"), r.get("faultName"))
                    && (level == null || ("未分级".equals(level) ? r.get("faultLevel") == null : level.equals(r.get("faultLevel"))))));
        });
    }

    // ---- brands, their documents, reading, collecting, thumbs and counts ----

    private void registerBrandDocs() {
        b.route("POST", "/v1/brand/findAll", 0, c -> store.list("brands"));
        b.route("POST", "/v1/doc/type/list", 0, c -> store.list("docTypes"));
        b.route("POST", "/v1/doc/page", 0, c -> {
            List<String> types = list(c, "docTypeId");
            Object user = c.user.get("id");
            boolean mine = Boolean.parseBoolean(c.str("mine"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> d : store.where("docs", r -> matches(c.str("brandId"), r.get("brandId"))
                    && in(types, r.get("docTypeId")) && contains(c.str("queryText"), r.get("name"))
                    && (!mine || collection(user, r.get("id")) != null))) {
                rows.add(docView(d, user));
            }
            return page(c, rows);
        });
        b.route("GET", "/v1/doc/{id}/detail", 0, c -> docView(doc(c.vars.get("id")), c.user.get("id")));
        // A seeded document that no one uploaded to the file storage: its file, made from the record (a one-page PDF).
        b.route("GET", "/v1/doc/{id}/file", OPEN, c -> new Backend.Raw("application/pdf", pdf((String) doc(c.vars.get("id")).get("name")), Map.of()));
        b.route("POST", "/v1/doc/op", 0, c -> {
            Map<String, Object> doc = doc(c.need("documentId"));
            Object user = c.user.get("id");
            int collected = (int) number(c.str("collected"), 0), thumbs = (int) number(c.str("thumbsUp"), 0);
            if (collected != 0 && Objects.equals(doc.get("visible"), 0L)) throw new Backend.Fail(400, "该品牌资料已被下架，不能收藏");
            if (collected > 0 && collection(user, doc.get("id")) == null) {
                store.add("docCollections", Map.of("userId", user, "documentId", doc.get("id"), "createTime", System.currentTimeMillis()));
            } else if (collected < 0) {
                store.remove("docCollections", r -> r.get("userId").equals(user) && r.get("documentId").equals(doc.get("id")));
            }
            boolean thumbed = store.where("docThumbs", r -> r.get("userId").equals(user) && r.get("documentId").equals(doc.get("id"))).size() > 0;
            if (thumbs > 0 && !thumbed) {
                store.add("docThumbs", Map.of("userId", user, "documentId", doc.get("id")));
                bump(doc, "thumbsNumber", 1);
            } else if (thumbs < 0 && thumbed) {
                store.remove("docThumbs", r -> r.get("userId").equals(user) && r.get("documentId").equals(doc.get("id")));
                bump(doc, "thumbsNumber", -1);
            }
            bump(doc, "readNumber", 1);
            bump(doc, "downloadNumber", Math.max(0, number(c.str("downloadNumber"), 0)));
            bump(doc, "sharedNumber", Math.max(0, number(c.str("sharedNumber"), 0)));
            return docView(doc, user);
        });
        b.route("GET", "/v1/doc/{documentId}/collect/cancel", 0, c -> {
            Map<String, Object> doc = doc(c.vars.get("documentId"));
            Object user = c.user.get("id");
            if (!store.remove("docCollections", r -> r.get("userId").equals(user) && r.get("documentId").equals(doc.get("id")))) {
                throw new Backend.Fail(400, "未收藏该资料");
            }
            return docView(doc, user);
        });
    }

    private Map<String, Object> doc(String id) {
        return found(store.get("docs", id), "资料不存在");
    }

    private Map<String, Object> collection(Object user, Object documentId) {
        return store.where("docCollections", r -> r.get("userId").equals(user) && r.get("documentId").equals(documentId))
                .stream().findFirst().orElse(null);
    }

    /**
     * A document as the list and detail beans read it: with the user's collected and thumbs-up flags, and a file
     * that the app can fetch (its stored object, else the file made from the record).
     */
    private Map<String, Object> docView(Map<String, Object> d, Object user) throws java.io.IOException {
        Map<String, Object> v = new LinkedHashMap<>(d);
        if (b.storage().read((String) d.get("ossId")) == null) v.put("ossId", b.url() + "/v1/doc/" + d.get("id") + "/file");
        v.put("collected", collection(user, d.get("id")) != null);
        v.put("thumbsUp", !store.where("docThumbs", r -> r.get("userId").equals(user) && r.get("documentId").equals(d.get("id"))).isEmpty());
        return v;
    }

    // ---- comfort test reports ----

    private void registerComfort() {
        b.route("POST", "/v1/elevator/comfort-data/add", 0, c -> {
            Map<String, Object> elevator = elevator(c, c.need("elevatorId"));
            int vertical = level(c.need("vertical")), horizontal = level(c.need("horizontal"));
            String image = c.str("imagePath");
            if (image == null || image.isEmpty() || image.equals("null")) throw new Backend.Fail(400, "请上传检测图表");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("elevatorId", elevator.get("id"));
            r.put("userId", c.user.get("id"));
            r.put("vertical", vertical);
            r.put("horizontal", horizontal);
            r.put("result", vertical == LEVEL_POOR || horizontal == LEVEL_POOR ? LEVEL_POOR
                    : vertical == LEVEL_GOOD && horizontal == LEVEL_GOOD ? LEVEL_GOOD : LEVEL_FAIR);
            r.put("imagePath", image);
            r.put("createTime", System.currentTimeMillis());
            return store.add("comfortRecords", r);
        });
        b.route("POST", "/v1/elevator/comfort-data/page", 0, c -> {
            List<Map<String, Object>> rows = store.where("comfortRecords", r -> matches(c.str("elevatorId"), r.get("elevatorId")));
            rows.sort(Comparator.comparingLong((Map<String, Object> r) -> ((Number) r.get("createTime")).longValue()).reversed());
            return page(c, rows);
        });
    }

    private static int level(String text) {
        int level = (int) number(text, -1);
        if (level != LEVEL_POOR && level != LEVEL_GOOD && level != LEVEL_FAIR) throw new Backend.Fail(400, "舒适度等级不正确");
        return level;
    }

    // ---- community documents and their types (adding, editing and deleting is the team leader's) ----

    private void registerCommunityDocs() {
        b.route("POST", "/v1/community/doc/page", 0, c -> {
            List<String> types = list(c, "docTypeSet");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> d : store.where("communityDocs", r -> Objects.equals(r.get("companyId"), c.user.get("companyId"))
                    && matches(c.str("communityId"), r.get("communityId")) && in(types, r.get("docTypeId")))) {
                Map<String, Object> v = new LinkedHashMap<>(d);
                Map<String, Object> community = store.get("communities", (String) d.get("communityId"));
                Map<String, Object> type = store.get("communityDocTypes", (String) d.get("docTypeId"));
                v.put("communityName", community == null ? null : community.get("name"));
                v.put("docTypeName", type == null ? null : type.get("name"));
                rows.add(v);
            }
            rows.sort(Comparator.comparingLong((Map<String, Object> r) -> ((Number) r.get("createTime")).longValue()).reversed());
            return page(c, rows);
        });
        b.route("POST", "/v1/community/doc/add", 0, c -> {
            leader(c);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("companyId", c.user.get("companyId"));
            d.put("createTime", System.currentTimeMillis());
            return store.add("communityDocs", communityDoc(c, d));
        });
        b.route("POST", "/v1/community/doc/edit", 0, c -> {
            leader(c);
            return communityDoc(c, companyDoc(c, c.need("id")));
        });
        b.route("GET", "/v1/community/doc/{id}/delete", 0, c -> {
            leader(c);
            Map<String, Object> d = companyDoc(c, c.vars.get("id"));
            store.remove("communityDocs", r -> r == d);
            return null;
        });
        b.route("POST", "/v1/community/doc/type/page", 0, c -> page(c, store.where("communityDocTypes",
                r -> r.get("companyId") == null || Objects.equals(r.get("companyId"), c.user.get("companyId")))));
        b.route("POST", "/v1/community/doc/type/add", 0, c -> {
            String name = c.need("name");
            if (!store.where("communityDocTypes", r -> name.equals(r.get("name"))
                    && (r.get("companyId") == null || Objects.equals(r.get("companyId"), c.user.get("companyId")))).isEmpty()) {
                throw new Backend.Fail(400, "资料类型已存在");
            }
            return store.add("communityDocTypes", Map.of("name", name, "companyId", c.user.get("companyId")));
        });
    }

    private void leader(Backend.Call c) {
        Map<String, Object> employee = store.find("employees", "userId", c.user.get("id"));
        if (employee == null || !"组长".equals(employee.get("positionName"))) throw new Backend.Fail(403, "你没有权限");
    }

    private Map<String, Object> companyDoc(Backend.Call c, String id) {
        Map<String, Object> d = store.get("communityDocs", id);
        if (d == null || !Objects.equals(d.get("companyId"), c.user.get("companyId"))) throw new Backend.Fail(404, "资料不存在");
        return d;
    }

    /** Fills the document from the call: a community of the company, a known type, a name and a stored file. */
    private Map<String, Object> communityDoc(Backend.Call c, Map<String, Object> d) {
        String community = c.need("communityId"), type = c.need("docTypeId");
        if (communities(c, r -> r.get("id").equals(community)).isEmpty()) throw new Backend.Fail(404, "楼盘不存在");
        if (store.get("communityDocTypes", type) == null) throw new Backend.Fail(404, "资料类型不存在");
        d.put("communityId", community);
        d.put("docTypeId", type);
        d.put("name", c.need("name"));
        d.put("ossId", c.need("ossId"));
        d.put("fileType", c.need("fileType"));
        d.put("fileSize", number(c.str("fileSize"), 0));
        return d;
    }

    // ---- commissioning (debug mode) of a project's elevators ----

    private void registerDebug() {
        b.route("POST", "/v1/elevatorDebugRecord/project/list", 0, c -> {
            List<String> areas = list(c, "areaList", "districtList"), communityIds = list(c, "communityIds"),
                    teams = list(c, "workTeamIdList");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : store.where("projects", r -> Objects.equals(r.get("companyId"), c.user.get("companyId"))
                    && matches(c.str("province"), r.get("province")) && matches(c.str("city"), r.get("city"))
                    && in(areas, r.get("area")) && in(communityIds, r.get("communityId")) && in(teams, r.get("workTeamId")))) {
                Map<String, Object> v = new LinkedHashMap<>(p);
                Map<String, Object> community = store.get("communities", (String) p.get("communityId"));
                v.put("communityName", community == null ? null : community.get("name"));
                List<Map<String, Object>> lifts = projectElevators(p);
                v.put("elevatorNumber", lifts.size());
                v.put("debugStatus", lifts.stream().anyMatch(e -> openDebug(e.get("id")) != null) ? 1 : 0);
                if (contains(c.str("communityName"), v.get("communityName"))) rows.add(v);
            }
            return page(c, rows);
        });
        b.route("POST", "/v1/elevatorDebugRecord/elevator/list", 0, c -> page(c, elevators(c, v ->
                matches(c.str("id"), v.get("id")) && matches(c.str("houseId"), v.get("houseId"))
                        && matches(c.str("communityId"), v.get("communityId")) && matches(c.str("buildId"), v.get("buildId"))
                        && matches(c.str("type"), v.get("type")) && contains(c.str("name"), v.get("name")))));
        b.route("POST", "/v1/elevatorDebugRecord/setUpDebug", 0, c -> {
            List<Map<String, Object>> lifts = debugTargets(c);
            lifts.removeIf(e -> openDebug(e.get("id")) != null);
            if (lifts.isEmpty()) throw new Backend.Fail(400, "电梯已在调试中");
            for (Map<String, Object> e : lifts) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("elevatorId", e.get("id"));
                r.put("projectId", e.get("houseId"));
                r.put("userId", c.user.get("id"));
                r.put("startTime", System.currentTimeMillis());
                store.add("debugRecords", r);
            }
            return null;
        });
        b.route("POST", "/v1/elevatorDebugRecord/closeDebug", 0, c -> {
            List<Map<String, Object>> open = new ArrayList<>();
            for (Map<String, Object> e : debugTargets(c)) {
                Map<String, Object> r = openDebug(e.get("id"));
                if (r != null) open.add(r);
            }
            if (open.isEmpty()) throw new Backend.Fail(400, "电梯未开启调试");
            for (Map<String, Object> r : open) r.put("endTime", System.currentTimeMillis());
            return null;
        });
    }

    /** The one elevator named, else every elevator of the project named. */
    private List<Map<String, Object>> debugTargets(Backend.Call c) {
        String elevatorId = c.str("elevatorId");
        if (elevatorId != null && !elevatorId.isEmpty()) return new ArrayList<>(List.of(elevator(c, elevatorId)));
        Map<String, Object> project = store.get("projects", c.need("projectId", "elevatorId"));
        if (project == null || !Objects.equals(project.get("companyId"), c.user.get("companyId"))) throw new Backend.Fail(404, "项目不存在");
        return projectElevators(project);
    }

    private List<Map<String, Object>> projectElevators(Map<String, Object> project) {
        return store.where("elevators", e -> Objects.equals(e.get("houseId"), project.get("id")));
    }

    private Map<String, Object> openDebug(Object elevatorId) {
        return store.where("debugRecords", r -> Objects.equals(r.get("elevatorId"), elevatorId) && r.get("endTime") == null)
                .stream().findFirst().orElse(null);
    }

    // ---- helpers ----

    private static Object page(Backend.Call c, List<Map<String, Object>> rows) {
        return Store.page(rows, (int) number(c.str("page", "pageNum"), 1), (int) number(c.str("size", "pageSize"), 20));
    }

    private static List<Map<String, Object>> sorted(List<Map<String, Object>> rows, String field) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        out.sort(Comparator.comparingLong(r -> number(String.valueOf(r.get(field)), 0)));
        return out;
    }

    private static Map<String, Object> found(Map<String, Object> row, String message) {
        if (row == null) throw new Backend.Fail(404, message);
        return row;
    }

    private static void bump(Map<String, Object> row, String field, long by) {
        row.put(field, Math.max(0, (row.get(field) instanceof Number n ? n.longValue() : 0) + by));
    }

    /** An empty filter matches everything; else the value must be the same text. */
    private static boolean matches(String filter, Object value) {
        return filter == null || filter.isEmpty() || filter.equals(String.valueOf(value));
    }

    /** An empty keyword matches everything; else one of the values must hold it. */
    private static boolean contains(String keyword, Object... values) {
        if (keyword == null || keyword.isBlank()) return true;
        for (Object v : values) if (v != null && v.toString().contains(keyword.trim())) return true;
        return false;
    }

    private static boolean in(List<String> filter, Object value) {
        return filter.isEmpty() || filter.contains(String.valueOf(value));
    }

    /** The first named parameter that holds a list (or one value), as texts; empty when none is sent. */
    private static List<String> list(Backend.Call c, String... names) {
        List<String> out = new ArrayList<>();
        for (String n : names) {
            Object v = c.params.get(n);
            if (v instanceof List<?> l) l.forEach(x -> out.add(String.valueOf(x)));
            else if (v != null && !v.toString().isEmpty()) out.add(c.str(n));
            if (!out.isEmpty()) break;
        }
        return out;
    }

    /** A one-page PDF that shows the title (its text in Latin-1 only; other characters as '?'). */
    private static byte[] pdf(String title) {
        String text = title.chars().mapToObj(ch -> ch < 128 && ch != '(' && ch != ')' && ch != '\\' ? String.valueOf((char) ch) : "?")
                .collect(java.util.stream.Collectors.joining());
        String stream = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int k = 0; k < objects.length; k++) {
            offsets.add(out.length());
            out.append(k + 1).append(" 0 obj\n").append(objects[k]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format("%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private static long number(String text, long fallback) {
        if (text == null || text.isEmpty()) return fallback;
        try {
            return (long) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object o) {
        return o instanceof Map<?, ?> m ? (Map<String, Object>) m : Map.of();
    }
}
