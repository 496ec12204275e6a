// The stand-in for the app's API server, its older RxHttp host and its MQTT broker: start, stop and routing.
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's API server, its older RxHttp host and its MQTT broker, on 127.0.0.1.
 * Answers are computed from {@link Store} (seeded from seed.json) and the request's parameters.
 * Start: {@code mvn -B -q -pl stubs/server exec:java [-Dexec.args=PORT]}; in-process: {@link #start(int)}.
 */
public final class StubServer {

    /** A request: method, path, query + form/JSON body parameters, and the caller's token. */
    public static final class Req {
        final String method, path, token;
        final Map<String, String> p = new HashMap<>();
        final byte[] body;

        Req(String method, String path, String token, byte[] body) {
            this.method = method;
            this.path = path;
            this.token = token;
            this.body = body;
        }

        String s(String k) {
            return s(k, "");
        }

        String s(String k, String def) {
            String v = p.get(k);
            return v == null || v.isEmpty() ? def : v;
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** A business failure: answered with HTTP 200 and the code/message in the envelope. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A raw answer (protobuf, plain text, image). */
    record Raw(String type, byte[] bytes) {
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** The three answer forms: fastjson {code,msg,data}; RxHttp {code,message,result}; raw. */
    enum Kind { A, B, RAW }

    record Route(Kind kind, Handler h) {
    }

    static final Map<String, Route> ROUTES = new HashMap<>();
    private static HttpServer server;
    static String baseUrl;

    static void a(String path, Handler h) {
        ROUTES.put(path, new Route(Kind.A, h));
    }

    static void b(String path, Handler h) {
        ROUTES.put(path, new Route(Kind.B, h));
    }

    static void raw(String path, Handler h) {
        ROUTES.put(path, new Route(Kind.RAW, h));
    }

    /** Starts the server (port 0 picks a free one) and the MQTT broker; returns the base URL. */
    public static synchronized String start(int port) throws IOException {
        if (server != null) return baseUrl;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        Store.load();
        CommonApi.register();
        MatchApi.register();
        ContentApi.register();
        MoreApi.register();
        DataTabApi.register();
        OlderApi.register();
        ImApi.register();
        server.createContext("/", StubServer::serve);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        Mqtt.start();
        Runtime.getRuntime().addShutdownHook(new Thread(StubServer::stop));
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
        Mqtt.stop();
    }

    /** The SMS code last issued to [mobile] (what the phone would receive), or null. */
    public static String smsCode(String mobile) {
        return Store.smsCodes.get(mobile);
    }

    /** Moves the seed's clock [seconds] ahead (or back): live matches play on through their timelines. */
    public static synchronized void advanceClock(long seconds) {
        Store.lag += seconds;
    }

    /** Sets the seed's clock back to where it stood when the matches were placed (each live match at its seed minute); returns how far it moved. */
    public static synchronized long restartClock() {
        long moved = Store.t0 - Store.now() - Store.lag;
        Store.lag += moved;
        return moved;
    }

    /** Sets the build number of the newest version the server offers (the app's own: no newer one); returns the one it offered before. */
    public static synchronized int offerVersion(int versionCode) {
        JSONObject v = Store.seed.getJSONObject("version");
        int before = v.getIntValue("version_code");
        v.put("version_code", versionCode);
        return before;
    }

    public static void main(String[] args) throws Exception {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server: " + url + "  (start the app with -Dapp.server.url=" + url + ")");
        System.out.println("mqtt broker: " + (Mqtt.port > 0 ? "tcp://127.0.0.1:" + Mqtt.port : "none (mosquitto not installed)"));
        Thread.currentThread().join();
    }

    private static void serve(HttpExchange ex) throws IOException {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) auth = auth.substring(7);
        String path = ex.getRequestURI().getRawPath().replaceAll("/+$", "");
        Req r = new Req(ex.getRequestMethod(), path, auth, body);
        parse(ex.getRequestURI().getRawQuery(), r.p);
        String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ctype.contains("json") && body.length > 0) {
            JSONObject o = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
            if (o != null) o.forEach((k, v) -> r.p.put(k, String.valueOf(v)));
        } else if (ctype.contains("form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), r.p);
        }
        Store.anchor();
        Route route = ROUTES.get(path);
        for (String prefix = path; route == null && prefix.lastIndexOf('/') > 0; ) {
            prefix = prefix.substring(0, prefix.lastIndexOf('/'));
            Route r2 = ROUTES.get(prefix);
            if (r2 != null && r2.kind() == Kind.RAW) route = r2;
        }
        int status = 200;
        Raw out;
        if (route == null) {
            status = 404;
            out = json(Map.of("code", 404, "msg", "no such endpoint: " + path));
        } else {
            try {
                Object res = route.h().handle(r);
                out = res instanceof Raw raw ? raw
                        : route.kind() == Kind.B ? json(mapOf("code", 200, "message", "success", "success", true, "result", res))
                        : json(mapOf("code", 0, "msg", "ok", "data", res));
            } catch (Fail f) {
                out = route.kind() == Kind.B ? json(mapOf("code", f.code, "message", f.getMessage(), "success", false))
                        : json(mapOf("code", f.code, "msg", f.getMessage(), "data", null));
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                out = json(Map.of("code", 500, "msg", String.valueOf(e)));
            }
        }
        ex.getResponseHeaders().set("Content-Type", out.type());
        ex.sendResponseHeaders(status, out.bytes().length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out.bytes());
        }
    }

    static Map<String, Object> mapOf(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Raw json(Object o) {
        return new Raw("application/json; charset=utf-8",
                JSON.toJSONString(o, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect)
                        .getBytes(StandardCharsets.UTF_8));
    }

    /** A @Scalars answer: the fastjson envelope as text. */
    static Raw text(Object data) {
        return json(mapOf("code", 0, "msg", "ok", "data", data));
    }

    private static void parse(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            // the app's interceptor appends app_type/app_version/app_store again: the first value wins
            into.putIfAbsent(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }
}
