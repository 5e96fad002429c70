package com.bribeza.networklibrary.http.librequest;

import com.bribeza.networklibrary.http.librequest.task.RequestCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Backend requests with a request body object: post sends the body's fields to
 * the path through the app's backend client (BackendClient). postUrl sends the
 * parameters through the same client to a full URL (another backend with the same envelope).
 */
public class RequestSender {
    private static final RequestSender INSTANCE = new RequestSender();
    private final Gson gson = new Gson();

    public static RequestSender getInstance() {
        return INSTANCE;
    }

    public <T> void post(String path, BaseRequest body, Class<T> type, RequestCallback<T> callback) {
        Map<String, Object> params = gson.fromJson(gson.toJson(body), new TypeToken<Map<String, Object>>() {}.getType());
        BackendClient.getInstance().post(path, params, type, callback);
    }

    public <T> void postUrl(String url, Map<String, ?> params, Class<T> type, RequestCallback<T> callback) {
        BackendClient.getInstance().postUrl(url, params, type, callback);
    }
}
