// Stand-in for the app's API server, which can't be had: a small server on the JDK's own HTTP
// server, bound to 127.0.0.1, doing the real work over an in-memory store (Store) seeded from
// data/backend/seed.json. It is one table of routes (method + path pattern -> handler); each
// part of the app adds its endpoints in its own class (Account, ...), registered in start().
// Answers are the app's envelope: {"success", "errorCode", "errorMsg", "data"}, errorCode 0 on
// success, read as network.bean.ApiRes, by NetworkUtil (raw strings) and, on the Kalle path, as
// http.HttpEntity, whose data is a string (routes flagged KALLE send their data as JSON text).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Backend {
    /** Route flags: OPEN needs no token; KALLE answers in the shape the Kalle path parses. */
    static final int OPEN = 1, KALLE = 2;
    /** The app's codes (NetworkConstant): token missing, token expired or unknown, token not this user's. */
    static final int TOKEN_MISSING = 9060004, TOKEN_EXPIRED = 9050001, TOKEN_INVALID = 90500017;

    interface Handler {
        Object handle(Call c) throws Exception;
    }

    /** A failed call: answered with this code and message in the envelope. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A non-JSON answer, such as the captcha image. */
    record Raw(int status, String type, byte[] body, Map<String, String> headers) {
        Raw(String type, byte[] body, Map<String, String> headers) {
            this(200, type, body, headers);
        }
    }

    /** One request: path variables, query and body parameters merged, and the signed-in user. */
    static final class Call {
        final Map<String, String> vars = new LinkedHashMap<>();
        final Map<String, Object> params = new LinkedHashMap<>();
        /** The request's headers (first values, names in lower case) and its body as sent. */
        final Map<String, String> headers = new LinkedHashMap<>();
        byte[] body = new byte[0];
        String token;
        Map<String, Object> user;

        /** The first of the given parameter names that has a value, as text. */
        String str(String... names) {
            for (String n : names) {
                Object v = params.get(n);
                if (v != null) return v instanceof Double d && d == Math.rint(d) ? String.valueOf(d.longValue()) : v.toString();
            }
            return null;
        }

        String need(String... names) {
            String v = str(names);
            if (v == null || v.isEmpty()) throw new Fail(400, "缺少参数 " + names[0]);
            return v;
        }
    }

    private record Route(String method, String[] parts, int flags, Handler handler) {
    }

    private record Session(String userId, long expires) {
    }

    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final long tokenTtlMillis = Long.getLong("backend.tokenTtlSeconds", 7 * 24 * 3600L) * 1000;
    private final Store store;
    private final Account account;
    private final Storage storage;
    private HttpServer server;
    private ExecutorService executor;

    private Backend(Store store) throws IOException {
        this.store = store;
        this.account = new Account(this);
        this.storage = new Storage(this);
    }

    public static Backend start(int port) throws IOException {
        Backend b = new Backend(Store.load());
        b.account.register();
        new Messages(b).register();
        new Person(b).register();
        new Work(b).register();
        new Maintenance(b).register();
        new Repairs(b).register();
        new Parts(b).register();
        new Inspections(b).register();
        new Monitoring(b).register();
        new Shop(b).register();
        new OlderScreens(b).register();
        new OlderElevators(b).register();
        b.storage.register();
        b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        b.server.createContext("/", b::serve);
        b.executor = Executors.newCachedThreadPool();
        b.server.setExecutor(b.executor);
        b.server.start();
        return b;
    }

    public static void main(String[] args) throws Exception {
        Backend b = start(Integer.getInteger("backend.port", 18080));
        System.out.println("backend stand-in listening on " + b.url());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public Store store() {
        return store;
    }

    /** The file storage (in the place of Aliyun OSS): a module reads a stored file's bytes by key or URL. */
    Storage storage() {
        return storage;
    }

    /** The app's RSA private key (Base64, PKCS#8), handed to the app as the system property app.rsaPrivateKey. */
    public static String appPrivateKey() {
        return Storage.appPrivateKey();
    }

    /** The SMS code last sent to this phone (also written to the log), or null. */
    public synchronized String lastSmsCode(String phone) {
        return account.smsCode(phone);
    }

    /** The text of the captcha image issued under this uuid (the capuuid header), or null. */
    public synchronized String captchaCode(String uuid) {
        return account.captcha(uuid);
    }

    /** The newest SMS code sent (to any phone) and the newest captcha text issued, or null. */
    public synchronized String newestSms() {
        return account.newestSms();
    }

    public synchronized String newestCaptcha() {
        return account.newestCaptcha();
    }

    void route(String method, String path, int flags, Handler handler) {
        routes.add(new Route(method, split(path), flags, handler));
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    String issueToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(userId, System.currentTimeMillis() + tokenTtlMillis));
        return token;
    }

    void dropToken(String token) {
        sessions.remove(token);
    }

    void dropTokensOf(String userId) {
        sessions.values().removeIf(s -> s.userId().equals(userId));
    }

    private static String[] split(String path) {
        return path.replaceAll("/+", "/").replaceAll("^/|/$", "").split("/");
    }

    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastAnswerAt;

    /** Whether no call is being served and the last one was answered at least this long ago. */
    public boolean quietFor(long millis) {
        return inFlight.get() == 0 && System.currentTimeMillis() - lastAnswerAt >= millis;
    }

    private void serve(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(ex);
        } finally {
            lastAnswerAt = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Object answer;
        int flags = 0;
        try {
            Call c = new Call();
            Route r = match(ex.getRequestMethod(), split(path), c.vars, null);
            if (r == null) throw new Fail(404, "接口不存在: " + path);
            flags = r.flags();
            readParams(ex, c);
            synchronized (this) {
                authorize(ex, c, (flags & OPEN) != 0);
                answer = r.handler().handle(c);
                while (answer == PASS && (r = match(ex.getRequestMethod(), split(path), c.vars, r)) != null) {
                    answer = r.handler().handle(c);
                }
                if (answer == PASS) throw new Fail(404, "接口不存在: " + path);
            }
            if (!(answer instanceof Raw)) answer = envelope(0, "操作成功", answer, flags);
        } catch (Fail f) {
            answer = envelope(f.code, f.getMessage(), null, flags);
        } catch (Exception e) {
            e.printStackTrace();
            answer = envelope(500, "服务器异常: " + e, null, flags);
        }
        Raw raw = answer instanceof Raw x ? x
                : new Raw("application/json; charset=utf-8", Json.write(answer).getBytes(StandardCharsets.UTF_8), Map.of());
        log(ex.getRequestMethod() + " " + path + " -> " + (answer instanceof Map<?, ?> m ? m.get("errorCode") : raw.type()));
        raw.headers().forEach(ex.getResponseHeaders()::set);
        ex.getResponseHeaders().set("Content-Type", raw.type());
        // A HEAD is answered as its GET: the same status and headers, the body's length, no bytes.
        boolean head = "HEAD".equals(ex.getRequestMethod());
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(raw.body().length));
        ex.sendResponseHeaders(raw.status(), head || raw.body().length == 0 ? -1 : raw.body().length);
        if (!head) ex.getResponseBody().write(raw.body());
        ex.close();
    }

    /** A handler's answer that leaves the call to the next route of the same path (a call of another module's screen). */
    static final Object PASS = new Object();

    /** The first route after the given one (or from the first, for null) that serves the call. */
    private Route match(String method, String[] parts, Map<String, String> vars, Route after) {
        for (Route r : routes.subList(after == null ? 0 : routes.indexOf(after) + 1, routes.size())) {
            if (!r.method().equals(method) || r.parts().length != parts.length) continue;
            vars.clear();
            boolean ok = true;
            for (int k = 0; ok && k < parts.length; k++) {
                String p = r.parts()[k];
                if (p.startsWith("{")) vars.put(p.substring(1, p.length() - 1), parts[k]);
                else ok = p.equals(parts[k]);
            }
            if (ok) return r;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static void readParams(HttpExchange ex, Call c) throws IOException {
        Map<String, Object> params = c.params;
        ex.getRequestHeaders().forEach((k, v) -> c.headers.put(k.toLowerCase(java.util.Locale.ROOT), v.get(0)));
        form(ex.getRequestURI().getRawQuery(), params);
        c.body = ex.getRequestBody().readAllBytes();
        String type = c.headers.getOrDefault("content-type", "");
        if (type.startsWith("image/") || type.startsWith("video/") || type.startsWith("application/octet-stream")) return;
        String body = new String(c.body, StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) params.putAll((Map<String, Object>) Json.parse(body));
        else if (body.contains("=")) form(body, params);
    }

    private static void form(String text, Map<String, Object> params) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Checks BIT-TOKEN (and BIT-UID, COMPANY-ID when sent) and sets the call's user. */
    private void authorize(HttpExchange ex, Call c, boolean open) {
        c.token = ex.getRequestHeaders().getFirst("BIT-TOKEN");
        Session s = c.token == null ? null : sessions.get(c.token);
        if (s != null && s.expires() < System.currentTimeMillis()) {
            sessions.remove(c.token);
            s = null;
        }
        c.user = s == null ? null : store.get("users", s.userId());
        if (open) return;
        if (c.token == null || c.token.isEmpty()) throw new Fail(TOKEN_MISSING, "token不存在,请先登录");
        if (c.user == null) throw new Fail(TOKEN_EXPIRED, "登录已失效，请重新登录");
        String uid = ex.getRequestHeaders().getFirst("BIT-UID");
        if (uid != null && !uid.isEmpty() && !uid.equals(c.user.get("id"))) throw new Fail(TOKEN_INVALID, "token无效");
        String companyId = ex.getRequestHeaders().getFirst("COMPANY-ID");
        if (companyId != null && !companyId.isEmpty() && !companyId.equals(c.user.get("companyId"))) {
            throw new Fail(403, "您不属于该公司");
        }
    }

    private static Map<String, Object> envelope(int code, String message, Object data, int flags) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", code == 0);
        m.put("errorCode", code);
        m.put("errorMsg", message);
        m.put("data", (flags & KALLE) != 0 && data != null ? Json.write(data) : data);
        return m;
    }
}
