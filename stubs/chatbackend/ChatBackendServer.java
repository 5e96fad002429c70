// Stand-in for the chat backend (not part of the app): a small HTTP server on 127.0.0.1 that checks and
// decrypts requests the way the app signs and encrypts them, streams replies composed from the request,
// serves the role list, chat config, inspirations and sensitive words from its data file (setting
// "chat.backend.data"), and runs text-to-image tasks whose picture it draws from the prompt and ratio.
package chatbackend;

import com.google.gson.JsonArray;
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
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class ChatBackendServer {
    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, List<String>> history = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> tasks = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger failNext = new java.util.concurrent.atomic.AtomicInteger();

    private ChatBackendServer(int port, String dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/chat/chat_stream", ex -> handle(ex, this::chatStream));
        server.createContext("/chat/role_list", ex -> handle(ex, (e, auth, body) -> reply(e, auth, data.get("roles"))));
        server.createContext("/chat/config", ex -> handle(ex, (e, auth, body) -> reply(e, auth, data.get("config"))));
        server.createContext("/chat/inspirations", ex -> handle(ex, (e, auth, body) -> {
            JsonElement list = data.getAsJsonObject("inspirations").get(body.get("tag_id").getAsString());
            reply(e, auth, list == null ? new JsonArray() : list);
        }));
        server.createContext("/chat/sensitive_check", ex -> handle(ex, this::sensitiveCheck));
        server.createContext("/chat/txt2img", ex -> handle(ex, this::txt2img));
        server.createContext("/chat/txt2img_status", ex -> handle(ex, this::txt2imgStatus));
        server.createContext("/chat/image/", this::image);
        server.start();
    }

    /** Starts on the port of setting "chat.backend.port" (0 = any free port). */
    public static ChatBackendServer start() throws IOException {
        return new ChatBackendServer(Integer.getInteger("chat.backend.port", 0),
                System.getProperty("chat.backend.data", "stubs/chatbackend/chat_backend.json"));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("chat backend on " + start().baseUrl());
    }

    private interface Handler {
        void run(HttpExchange ex, String auth, JsonObject body) throws IOException;
    }

    /** Checks the headers and the signature, decrypts the body, then runs the endpoint. */
    private void handle(HttpExchange ex, Handler handler) throws IOException {
        try {
            String auth = ex.getRequestHeaders().getFirst("X-Yolo-Auth");
            String token = ex.getRequestHeaders().getFirst("x-token");
            String sign = ex.getRequestHeaders().getFirst("Authorization");
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!"POST".equals(ex.getRequestMethod()) || auth == null || auth.length() != 16 || token == null || token.isEmpty()) {
                status(ex, 400);
                return;
            }
            String expected = BaptismsInconsumable.RequestSigner.INSTANCE.sign(raw, MeltaNia.ChatSignKey.INSTANCE.signKey());
            if (sign == null || !sign.equals(expected)) {
                status(ex, 401);
                return;
            }
            String plain = com.bribeza.networklibrary.common.util.cipher.BodyCipher.Companion
                    .decrypt(null, auth, Base64.getMimeDecoder().decode(raw));
            JsonObject envelope = JsonParser.parseString(plain).getAsJsonObject();
            handler.run(ex, auth, envelope.getAsJsonObject("data"));
        } catch (RuntimeException e) {
            status(ex, 400);
        } finally {
            ex.close();
        }
    }

    /** The next n text-to-image tasks fail (to try a regenerate). */
    public void failNextTasks(int n) {
        failNext.set(n);
    }

    private void sensitiveCheck(HttpExchange ex, String auth, JsonObject body) throws IOException {
        String prompt = body.get("prompt").getAsString().toLowerCase(java.util.Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement w : data.getAsJsonArray("nsfw_words")) {
            if (prompt.contains(w.getAsString())) {
                found.add(w);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("flagged", found.size() > 0);
        result.add("nsfw_words", found);
        reply(ex, auth, result);
    }

    /** A task draws its prompt at the ratio; it runs for two polls, then succeeds (or fails when asked). */
    private void txt2img(HttpExchange ex, String auth, JsonObject body) throws IOException {
        if (body.get("prompt").getAsString().trim().isEmpty()) {
            status(ex, 400);
            return;
        }
        String id = "t" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        JsonObject task = new JsonObject();
        task.addProperty("prompt", body.get("prompt").getAsString());
        task.addProperty("ratio", body.get("ratio").getAsString());
        task.addProperty("polls", 0);
        task.addProperty("fail", failNext.getAndUpdate(n -> Math.max(0, n - 1)) > 0);
        tasks.put(id, task);
        JsonObject result = new JsonObject();
        result.addProperty("task_id", id);
        result.addProperty("state", "pending");
        result.addProperty("progress", 0);
        reply(ex, auth, result);
    }

    private void txt2imgStatus(HttpExchange ex, String auth, JsonObject body) throws IOException {
        String id = body.get("task_id").getAsString();
        JsonObject task = tasks.get(id);
        JsonObject result = new JsonObject();
        result.addProperty("task_id", id);
        if (task == null) {
            result.addProperty("state", "fail");
        } else {
            int polls = task.get("polls").getAsInt() + 1;
            task.addProperty("polls", polls);
            if (polls < 3) {
                result.addProperty("state", "running");
                result.addProperty("progress", polls * 40);
            } else if (task.get("fail").getAsBoolean()) {
                result.addProperty("state", "fail");
            } else {
                result.addProperty("state", "success");
                result.addProperty("progress", 100);
                result.addProperty("url", baseUrl() + "/chat/image/" + id + ".png");
            }
        }
        reply(ex, auth, result);
    }

    /** The picture of a task: its size from the ratio (256 on the long side), a band per word of the prompt. */
    private void image(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/chat/image/".length()).replace(".png", "");
        JsonObject task = tasks.get(name);
        if (task == null) {
            status(ex, 404);
            ex.close();
            return;
        }
        String[] ratio = task.get("ratio").getAsString().split(":");
        int rw = Integer.parseInt(ratio[0].trim());
        int rh = Integer.parseInt(ratio[1].trim());
        int w = rw >= rh ? 256 : 256 * rw / rh;
        int h = rh >= rw ? 256 : 256 * rh / rw;
        String[] words = task.get("prompt").getAsString().trim().split("\\s+");
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            int color = words[y * words.length / h].hashCode() & 0xFFFFFF;
            for (int x = 0; x < w; x++) {
                img.setRGB(x, y, color);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        ex.getResponseHeaders().add("Content-Type", "image/png");
        ex.sendResponseHeaders(200, out.size());
        ex.getResponseBody().write(out.toByteArray());
        ex.close();
    }

    private void status(HttpExchange ex, int code) throws IOException {
        ex.sendResponseHeaders(code, -1);
    }

    private static String frame(String auth, JsonElement json) {
        byte[] enc = com.bribeza.networklibrary.common.util.cipher.BodyCipher.Companion
                .encrypt(null, auth, json.toString());
        return Base64.getEncoder().encodeToString(enc) + "\n";
    }

    private void reply(HttpExchange ex, String auth, JsonElement json) throws IOException {
        byte[] out = frame(auth, json).getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
    }

    private JsonObject role(String roleId) {
        for (JsonElement r : data.getAsJsonArray("roles")) {
            if (r.getAsJsonObject().get("role_id").getAsString().equals(roleId)) {
                return r.getAsJsonObject();
            }
        }
        return null;
    }

    /** Streams a reply built from the role, the question and what was asked before in the conversation. */
    private void chatStream(HttpExchange ex, String auth, JsonObject body) throws IOException {
        String question = body.get("question").getAsString();
        String conversationId = body.get("conversation_id").getAsString();
        JsonObject role = role(body.get("role_id").getAsString());
        if (role == null || question.trim().isEmpty()) {
            status(ex, 404);
            return;
        }
        List<String> asked = history.computeIfAbsent(conversationId, k -> new ArrayList<>());
        String name = role.get("role_name").getAsString();
        String tags = role.get("role_tags").toString().replaceAll("[\\[\\]\"]", "").replace(",", " and ");
        StringBuilder text = new StringBuilder();
        text.append(name).append(" here. You said \"").append(question).append("\".");
        if (asked.isEmpty()) {
            text.append(" This is the start of our talk, so let us speak about ").append(tags).append('.');
        } else {
            text.append(" Earlier you asked \"").append(asked.get(asked.size() - 1)).append("\"; that makes ")
                    .append(asked.size() + 1).append(" questions so far.");
        }
        asked.add(question);

        ex.getResponseHeaders().add("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        OutputStream out = ex.getResponseBody();
        String[] words = text.toString().split("(?<= )");
        for (String w : words) {
            JsonObject chunk = new JsonObject();
            chunk.addProperty("event", "text");
            chunk.addProperty("text", w);
            out.write(frame(auth, chunk).getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
        JsonObject item = new JsonObject();
        item.addProperty("type", "text");
        item.addProperty("text", text.toString());
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject message = new JsonObject();
        message.addProperty("conversation_id", conversationId);
        message.add("message_items", items);
        message.addProperty("from", "server");
        message.addProperty("state", "success");
        message.addProperty("message_id", UUID.randomUUID().toString());
        message.addProperty("question", question);
        JsonArray messages = new JsonArray();
        messages.add(message);
        JsonObject end = new JsonObject();
        end.addProperty("event", "end");
        end.addProperty("conversation_id", conversationId);
        end.add("messages", messages);
        out.write(frame(auth, end).getBytes(StandardCharsets.UTF_8));
        out.flush();
    }
}
