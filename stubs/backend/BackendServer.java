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

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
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

    /** The first time this backend saw the request's device id; without an id it is refused. */
    private JsonElement firstOpen(JsonObject request) throws ApiError {
        String did = request.has("did") ? request.get("did").getAsString() : "";
        if (did.isEmpty()) {
            throw new ApiError(1, "no device id");
        }
        JsonObject out = new JsonObject();
        out.addProperty("first_open_time", firstSeen.computeIfAbsent(did, k -> System.currentTimeMillis()));
        return out;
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
