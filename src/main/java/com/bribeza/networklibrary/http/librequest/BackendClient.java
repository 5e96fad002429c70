/*
 * Posts a parameter map as a JSON body through one shared OkHttp client and never blocks the
 * caller. Each outcome is turned into a RequestResult of code, data and message and handed to the
 * callback through MainHandler. post resolves a path against baseUrl, and postUrl does the
 * sending. Transport failures, HTTP errors and answers that cannot be parsed become negative
 * codes. The envelope's data is converted to the requested class.
 */
package com.bribeza.networklibrary.http.librequest;

import com.bribeza.base.util.MainHandler;
import com.bribeza.networklibrary.http.librequest.task.RequestResult;
import com.bribeza.networklibrary.http.librequest.task.RequestCallback;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends requests to the app's backend: the parameters as a JSON body posted to base URL + path,
 * the answer an envelope {"error": code, "data": ..., "msg": text}. The base URL is a setting
 * (system property "app.backend.url", default http://127.0.0.1:8089/).
 */
public class BackendClient {
    public static final String BASE_URL_PROPERTY = "app.backend.url";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * Created once when the class loads, so every call shares the same client, timeouts and Gson.
     */
    private static final BackendClient INSTANCE = new BackendClient();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    private final Gson gson = new Gson();

    public static BackendClient getInstance() {
        return INSTANCE;
    }

    /**
     * Read on every call, so a changed property applies to the next request. A trailing slash is
     * added when missing, so "x/api" becomes "x/api/".
     */
    public static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8089/");
        return url.endsWith("/") ? url : url + "/";
    }

    public <T> void post(String path, Map<String, ?> params, Class<T> type, RequestCallback<T> callback) {
        // A leading slash is dropped, so "/chat/config" and "chat/config" both give baseUrl() +
        // "chat/config".
        postUrl(baseUrl() + (path.startsWith("/") ? path.substring(1) : path), params, type, callback);
    }

    /** Posts to a full URL (another backend that answers with the same envelope). */
    public <T> void postUrl(String url, Map<String, ?> params, Class<T> type, RequestCallback<T> callback) {
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(gson.toJson(params), JSON))
                .build();
        // enqueue runs the call on OkHttp's own threads. Neither callback below runs on the
        // caller's thread, so deliver posts each result through MainHandler.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection and I/O failures are reported with the fixed code -17 and the
                // exception's message.
                deliver(callback, -17, null, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response on every path, including the early
                // return.
                try (Response r = response) {
                    if (!r.isSuccessful() || r.body() == null) {
                        // HTTP errors use the negated status with no data, so 404 gives -404.
                        deliver(callback, -r.code(), null, r.message());
                        return;
                    }
                    JsonObject envelope = JsonParser.parseString(r.body().string()).getAsJsonObject();
                    // An envelope without "error" counts as -1, but its data is still converted.
                    int code = envelope.has("error") ? envelope.get("error").getAsInt() : -1;
                    JsonElement data = envelope.get("data");
                    // A missing or null msg becomes an empty string.
                    String msg = envelope.has("msg") && !envelope.get("msg").isJsonNull() ? envelope.get("msg").getAsString() : "";
                    // Absent or null data gives null data, and the envelope's code is kept.
                    deliver(callback, code, data == null || data.isJsonNull() ? null : gson.fromJson(data, type), msg);
                } catch (IOException | RuntimeException e) {
                    // A body that is not a JSON object, or data that does not fit the type, ends
                    // here with code -1.
                    deliver(callback, -1, null, e.getMessage());
                }
            }
        });
    }

    private static <T> void deliver(RequestCallback<T> callback, int code, T data, String msg) {
        RequestResult<T> result = new RequestResult<>();
        result.setCode(code);
        result.setData(data);
        result.setMessage(msg);
        // The result is built on the OkHttp thread, and the callback is posted through MainHandler
        // instead of being called directly.
        MainHandler.get().post(() -> callback.onResult(result));
    }
}
