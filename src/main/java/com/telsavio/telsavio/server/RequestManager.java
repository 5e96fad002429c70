package com.telsavio.telsavio.server;

import android.content.Context;

import com.bribeza.networklibrary.http.librequest.BackendClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.Map;

import LanbeLia.RequestListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Requests of the ad library to the app's backend: the parameters are posted as JSON to the
 * backend's base URL (the app's setting, see BackendClient.baseUrl) plus the path through
 * ApiClient; the answer is read as the BaseResult envelope and handed to the listener on the main
 * thread through CallbackUtil. A failed connection gives code -17.
 */
public class RequestManager {
    private static final RequestManager INSTANCE = new RequestManager();

    private final ApiClient client = new ApiClient(new ApiClientConfig());
    private final Gson gson = new Gson();

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public <T> void post(Context context, String path, Map<String, ?> params, Class<T> type, RequestListener<T> listener) {
        client.postJson(BackendClient.baseUrl() + path, null, gson.toJson(params)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                BaseResult<T> result = new BaseResult<T>().error(-17, null, e.getMessage());
                CallbackUtil.dispatchError(deliver(listener, result));
            }

            @Override
            public void onResponse(Call call, Response response) {
                BaseResult<T> result;
                try (Response r = response) {
                    result = gson.fromJson(r.body().string(), TypeToken.getParameterized(BaseResult.class, type).getType());
                } catch (IOException | RuntimeException e) {
                    result = null;
                }
                if (result == null) {
                    result = new BaseResult<T>().error(-1, null, response.message());
                }
                result.setResponse(call);
                CallbackUtil.dispatchResult(deliver(listener, result), result.isOk());
            }
        });
    }

    /** Whichever way the request ended, the listener gets the whole result. */
    private static <T> ResultCallback deliver(RequestListener<T> listener, BaseResult<T> result) {
        return new ResultCallback() {
            @Override
            public void onSuccess() {
                listener.onResult(result);
            }

            @Override
            public void onFailure() {
                listener.onResult(result);
            }

            @Override
            public void onError() {
                listener.onResult(result);
            }
        };
    }
}
