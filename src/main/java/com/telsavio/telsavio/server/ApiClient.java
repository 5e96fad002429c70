package com.telsavio.telsavio.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 简化的 OkHttp 封装：支持 POST（字节数组或 JSON）与 GET 请求。
 * 超时与 cookieJar 可在构造时通过 ApiClientConfig 配置。
 */
public class ApiClient {
    /**
     * Built once in the constructor and shared by every request.
     */
    private OkHttpClient client;

    // JSON 请求体的 MediaType
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public ApiClient(ApiClientConfig config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A null config gives the builder's defaults: no logging interceptor, no cookie jar and
        // default timeouts.
        if (config != null) {
            // BODY level with a logger that discards everything, so nothing is printed.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    // 不输出日志
                }
            });
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            // All three config timeouts are read as milliseconds.
            builder.addInterceptor(loggingInterceptor)
                    .connectTimeout(config.connectTimeoutMs, TimeUnit.MILLISECONDS)
                    .readTimeout(config.readTimeoutMs, TimeUnit.MILLISECONDS)
                    .writeTimeout(config.writeTimeoutMs, TimeUnit.MILLISECONDS);
            // 支持通过 config.cookieJar 注入 cookieJar
            CookieJar cookieJar = config.cookieJar;
            // Without a cookie jar, the builder's default cookie handling applies.
            if (cookieJar != null) {
                builder.cookieJar(cookieJar);
            }
        }
        client = builder.build();
    }

    /**
     * POST 原始字节数组到给定 URL，可携带自定义 headers。
     *
     * @param url     请求地址
     * @param headers 可选的 header map（可为 null）
     * @param bytes   raw body（可为 null）
     * @return client 针对该请求返回的 okhttp3.Call
     */
    public okhttp3.Call postBytes(@NonNull String url, @Nullable Map<String, String> headers, @Nullable byte[] bytes) {
        // A null body becomes an empty array, so a POST always carries a body, labelled as JSON.
        Request.Builder reqBuilder = new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON, bytes == null ? new byte[0] : bytes));
        // A null or empty headers map adds nothing.
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                reqBuilder.addHeader(e.getKey(), e.getValue());
            }
        }
        Request req = reqBuilder.build();
        // The request is only built here. Whatever is returned comes from client for it.
        return client.newCall(req);
    }

    /**
     * 发送带有自定义 headers 的 POST 请求。
     *
     * @param url     请求 URL
     * @param headers 自定义 header Map，可为 null
     * @param json    请求 body（JSON 字符串），null 表示空 body
     * @return client 针对该请求返回的 okhttp3.Call
     */
    public okhttp3.Call postJson(@NonNull String url, @Nullable Map<String, String> headers, @Nullable String json) {
        Request.Builder reqBuilder = new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON, json == null ? "" : json));
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                reqBuilder.addHeader(e.getKey(), e.getValue());
            }
        }
        Request req = reqBuilder.build();
        return client.newCall(req);
    }

    /**
     * GET 请求
     */
    public okhttp3.Call get(String url, Map<String, String> headers) {
        Request.Builder builder = new Request.Builder().url(url).get();
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.addHeader(e.getKey(), e.getValue());
            }
        }
        Request req = builder.build();
        return client.newCall(req);
    }
}
