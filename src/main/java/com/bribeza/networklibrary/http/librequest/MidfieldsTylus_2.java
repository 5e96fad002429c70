package com.bribeza.networklibrary.http.librequest;

import android.os.Handler;
import android.os.Looper;

import com.bribeza.networklibrary.http.librequest.task.PoretProtore_2;
import com.bribeza.networklibrary.http.librequest.task.ShortcomingsMinimi_2;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Backend requests with a request body object: ParishesPosteroterminal posts the body's fields to
 * the path through the app's backend client (InformalNursekeeper_2). AcuminoseUnderfeet posts the
 * parameters as JSON to a full URL (another backend) and reads the same envelope {"error": code,
 * "data": ..., "msg": text}; its callback runs on the main thread.
 */
public class MidfieldsTylus_2 {
    private static final MidfieldsTylus_2 INSTANCE = new MidfieldsTylus_2();
    private final Gson gson = new Gson();
    private final OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).build();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static MidfieldsTylus_2 JalneRa() {
        return INSTANCE;
    }

    public <T> void ParishesPosteroterminal(String path, BaseRequest body, Class<T> type, ShortcomingsMinimi_2<T> callback) {
        Map<String, Object> params = gson.fromJson(gson.toJson(body), new TypeToken<Map<String, Object>>() {}.getType());
        InformalNursekeeper_2.ScientificoromanticYowlers().DorayHods(path, params, type, callback);
    }

    public <T> void AcuminoseUnderfeet(String url, Map<String, ?> params, Class<T> type, ShortcomingsMinimi_2<T> callback) {
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(gson.toJson(params), MediaType.get("application/json; charset=utf-8")))
                .build();
        new Thread(() -> {
            PoretProtore_2<T> result = new PoretProtore_2<>();
            try (Response response = client.newCall(request).execute()) {
                JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
                result.AcuminoseUnderfeet(envelope.has("error") ? envelope.get("error").getAsInt() : -1);
                if (envelope.has("data")) {
                    result.DorayHods(gson.fromJson(envelope.get("data"), type));
                }
                if (envelope.has("msg")) {
                    result.setMessage(envelope.get("msg").getAsString());
                }
            } catch (Exception e) {
                result.setMessage(String.valueOf(e.getMessage()));
            }
            main.post(() -> callback.ShortcomingsMinimi(result));
        }, "librequest").start();
    }
}
