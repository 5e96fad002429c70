// Stand-in for the app's backend (not part of the app): a small HTTP server on 127.0.0.1 that answers the
// app's API paths in the envelope the app reads ({"error": code, "data": ..., "msg": text}, error 0 = success),
// computing each answer from its own data files (stubs/backend/data/*.json, setting "app.backend.data").
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Endpoints are registered by path in the constructor ({@link #route}); each one gets the request's
 * JSON body and returns the envelope's data, or throws {@link ApiError} for a non-zero error code.
 * A later endpoint (server groups, VIP time) is one more method and one more route line, reading its
 * own data file through {@link #data}.
 */
public final class BackendServer {
    /** The setting that the app reads its base URL from. */
    public static final String URL_PROPERTY = "app.backend.url";

    /** One API endpoint: request body in, envelope data out. */
    public interface Endpoint {
        JsonElement answer(JsonObject request) throws ApiError;
    }

    /** A refusal: the envelope's error code and message. */
    public static final class ApiError extends Exception {
        final int code;
        /** Data that the refusal carries (e.g. a wait time), or null. */
        JsonElement data;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public ApiError(int code, String msg, JsonElement data) {
            this(code, msg);
            this.data = data;
        }
    }

    private final HttpServer server;
    private final Path dataDir;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    /** Per device id: the time this backend first saw it (first-open time). */
    private final Map<String, Long> firstSeen = new ConcurrentHashMap<>();

    private BackendServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        route("api/ad/config", this::adConfig);
        route("api/cloud/config", body -> data("cloud_config"));
        route("api/user/first_open", this::firstOpen);
        route("api/server/groups", body -> ServerGroups.answer(data("server_groups")));
        route("api/vip/time", this::vipTime);
        route("api/vip/time/video", this::vipTimeVideo);
        route("api/vip/time/normal", this::vipTimeNormal);
        route("api/vip/check", this::vipCheck);
        route("api/auth/refresh", this::authRefresh);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts on the port of setting "app.backend.port" (0 or unset = any free port) and points the
     * app's base-URL setting "app.backend.url" at it.
     */
    public static BackendServer start() throws IOException {
        BackendServer backend = new BackendServer(Integer.getInteger("app.backend.port", 0),
                Paths.get(System.getProperty("app.backend.data", "stubs/backend/data")));
        System.setProperty(URL_PROPERTY, backend.baseUrl());
        return backend;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("backend on " + start().baseUrl());
    }

    public void route(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Reads data/<name>.json afresh, so an edit of the file shows in the next answer. */
    public JsonElement data(String name) throws ApiError {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(dataDir.resolve(name + ".json")), StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            throw new ApiError(500, "no data " + name);
        }
    }

    /** The ad config of the request's channel: the first channel entry naming it, else the default. */
    private JsonElement adConfig(JsonObject request) throws ApiError {
        JsonObject all = data("ad_config").getAsJsonObject();
        String channel = request.has("channel") ? request.get("channel").getAsString() : "";
        for (JsonElement entry : all.getAsJsonArray("channel_ad_config")) {
            for (JsonElement c : entry.getAsJsonObject().getAsJsonArray("channels")) {
                if (c.getAsString().equals(channel)) {
                    return entry.getAsJsonObject().get("ad_config");
                }
            }
        }
        return all.get("default_ad_config");
    }

    /** The request's device id; a request without one is refused. */
    private static String did(JsonObject request) throws ApiError {
        String did = request.has("did") ? request.get("did").getAsString() : "";
        if (did.isEmpty()) {
            throw new ApiError(1, "no device id");
        }
        return did;
    }

    /** The first time this backend saw the request's device id; without an id it is refused. */
    private JsonElement firstOpen(JsonObject request) throws ApiError {
        JsonObject out = new JsonObject();
        out.addProperty("first_open_time", firstSeen.computeIfAbsent(did(request), k -> System.currentTimeMillis()));
        return out;
    }

    /** Per device id: the user id this backend gave it at its first sign-in. */
    private final Map<String, String> users = new ConcurrentHashMap<>();

    /** Sign-in: the user of the request's device id, a new one (the next number) for a new device. */
    private JsonElement authRefresh(JsonObject request) throws ApiError {
        String did = did(request);
        JsonObject out = new JsonObject();
        synchronized (users) {
            out.addProperty("uid", users.computeIfAbsent(did, k -> String.valueOf(100001 + users.size())));
        }
        return out;
    }

    /** One user's VPN time: what is left (ms) when last settled, and since when it runs (0 = not). */
    private static final class VipTime {
        long remainMs;
        long runningSince;
        long lastNormal;

        long remaining(long now) {
            return Math.max(0, remainMs - (runningSince > 0 ? now - runningSince : 0));
        }

        void settle(long now) {
            remainMs = remaining(now);
            if (runningSince > 0) {
                runningSince = now;
            }
        }
    }

    /** Per device id: the VPN time (data/vip_time.json: the first grant, the cap, the normal-time wait). */
    private final Map<String, VipTime> vipTimes = new ConcurrentHashMap<>();

    /** The device id's VPN time, from vip (data/vip_time.json, read once a request). */
    private VipTime vipUser(String did, JsonObject vip) {
        long initialMs = vip.get("initial_sec").getAsLong() * 1000L;
        return vipTimes.computeIfAbsent(did, k -> {
            VipTime t = new VipTime();
            t.remainMs = initialMs;
            return t;
        });
    }

    private static JsonObject vipAnswer(VipTime t, long now, String waitKey, long waitSec) {
        JsonObject out = new JsonObject();
        out.addProperty("remain_sec", (t.remaining(now) + 999) / 1000);
        out.addProperty("running", t.runningSince > 0);
        if (waitKey != null) {
            out.addProperty(waitKey, waitSec);
        }
        return out;
    }

    /** The user's remaining time; with "running" the time starts (VPN connected) or stops counting. */
    private JsonElement vipTime(JsonObject request) throws ApiError {
        VipTime t = vipUser(did(request), data("vip_time").getAsJsonObject());
        long now = System.currentTimeMillis();
        synchronized (t) {
            if (request.has("running")) {
                t.settle(now);
                t.runningSince = request.get("running").getAsBoolean() && t.remainMs > 0 ? now : 0;
            }
            return vipAnswer(t, now, null, 0);
        }
    }

    /**
     * Adds the cloud config's vpn_time_video_sec after a watched reward ad. Refused: 10 when the ad
     * reward is not verified, 8 when the time would pass the cap (wait_sec = until it fits).
     */
    private JsonElement vipTimeVideo(JsonObject request) throws ApiError {
        String did = did(request);
        JsonObject vip = data("vip_time").getAsJsonObject();
        VipTime t = vipUser(did, vip);
        long grantMs = data("cloud_config").getAsJsonObject().get("vpn_time_video_sec").getAsLong() * 1000L;
        if (!request.has("reward_verify") || !request.get("reward_verify").getAsBoolean()) {
            throw new ApiError(10, "reward not verified");
        }
        return grant(t, vip, grantMs, false, 0);
    }

    /**
     * Adds the cloud config's vpn_time_normal_sec, then the next normal grant waits normal_wait_sec.
     * Refused: 7 while that wait runs (wait_sec = what is left of it), 8 when the time would pass the
     * cap (wait_sec = until it fits).
     */
    private JsonElement vipTimeNormal(JsonObject request) throws ApiError {
        String did = did(request);
        JsonObject vip = data("vip_time").getAsJsonObject();
        VipTime t = vipUser(did, vip);
        long grantMs = data("cloud_config").getAsJsonObject().get("vpn_time_normal_sec").getAsLong() * 1000L;
        long waitMs = vip.get("normal_wait_sec").getAsLong() * 1000L;
        long now = System.currentTimeMillis();
        synchronized (t) {
            long left = t.lastNormal + waitMs - now;
            if (t.lastNormal > 0 && left > 0) {
                throw new ApiError(7, "wait for the next normal time", vipAnswer(t, now, "wait_sec", (left + 999) / 1000));
            }
        }
        return grant(t, vip, grantMs, true, waitMs / 1000);
    }

    /** Adds grantMs up to vip's max_remain_sec; a normal grant answers the next wait, waitSec. */
    private JsonElement grant(VipTime t, JsonObject vip, long grantMs, boolean normal, long waitSec) throws ApiError {
        long capMs = vip.get("max_remain_sec").getAsLong() * 1000L;
        long now = System.currentTimeMillis();
        synchronized (t) {
            t.settle(now);
            long over = t.remainMs + grantMs - capMs;
            if (over > 0) {
                throw new ApiError(8, "time is at the cap", vipAnswer(t, now, "wait_sec", (over + 999) / 1000));
            }
            t.remainMs += grantMs;
            if (normal) {
                t.lastNormal = now;
            }
            return vipAnswer(t, now, normal ? "wait_sec" : "granted_sec", normal ? waitSec : grantMs / 1000);
        }
    }

    /** The free-use check: 0 = white-listed user, 9 = no VPN time left, 2 = time left. */
    private JsonElement vipCheck(JsonObject request) throws ApiError {
        String did = request.has("did") ? request.get("did").getAsString() : "";
        JsonObject vip = data("vip_time").getAsJsonObject();
        for (JsonElement white : vip.getAsJsonArray("white_users")) {
            if (white.getAsString().equals(did)) {
                return new JsonObject();
            }
        }
        VipTime t = vipUser(did(request), vip);
        long now = System.currentTimeMillis();
        synchronized (t) {
            if (t.remaining(now) <= 0) {
                throw new ApiError(9, "no VPN time left", vipAnswer(t, now, null, 0));
            }
            throw new ApiError(2, "VPN time left", vipAnswer(t, now, null, 0));
        }
    }

    /** Sets a user's remaining time (for runs that need the time to end soon). */
    public void setVipRemaining(String did, long sec) throws ApiError {
        JsonObject request = new JsonObject();
        request.addProperty("did", did);
        VipTime t = vipUser(did(request), data("vip_time").getAsJsonObject());
        synchronized (t) {
            t.settle(System.currentTimeMillis());
            t.remainMs = sec * 1000L;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject envelope = new JsonObject();
        int status = 200;
        Endpoint endpoint = endpoints.get(path);
        try {
            if (endpoint == null) {
                status = 404;
                throw new ApiError(404, "no api " + path);
            }
            JsonElement body = raw.isEmpty() ? new JsonObject() : JsonParser.parseString(raw);
            envelope.addProperty("error", 0);
            envelope.add("data", endpoint.answer(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject()));
            envelope.addProperty("msg", "ok");
        } catch (ApiError e) {
            envelope.addProperty("error", e.code);
            if (e.data != null) {
                envelope.add("data", e.data);
            }
            envelope.addProperty("msg", e.getMessage());
        } catch (RuntimeException e) {
            envelope.addProperty("error", 400);
            envelope.addProperty("msg", "bad request");
        }
        byte[] out = envelope.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
