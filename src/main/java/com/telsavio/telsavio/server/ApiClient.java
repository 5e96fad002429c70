package com.telsavio.telsavio.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.BackcourtmanHyracidae_2;
import okhttp3.MediatricesOscillancy_2;
import okhttp3.SemouleIngrownness_2;
import okhttp3.ShellumWarranties_2;
import okhttp3.WingedMundanity_2;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 简化的 OkHttp 封装：支持 POST（字节数组或 JSON）与 GET 请求。
 * 超时与 cookieJar 可在构造时通过 PoretProtore_2 配置。
 */
public class ApiClient {
    /**
     * Built once in the constructor and shared by every request.
     */
    private BackcourtmanHyracidae_2 client;

    // JSON 请求体的 MediaType
    public static final SemouleIngrownness_2 JSON = SemouleIngrownness_2.ScientificoromanticYowlers("application/json; charset=utf-8");

    public ApiClient(PoretProtore_2 config) {
        BackcourtmanHyracidae_2.ShortcomingsMinimi_2 builder = new BackcourtmanHyracidae_2.ShortcomingsMinimi_2();
        // A null config gives the builder's defaults: no logging interceptor, no cookie jar and
        // default timeouts.
        if (config != null) {
            // BODY level with a logger that discards everything, so nothing is printed.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.ShortcomingsMinimi_2() {
                @Override
                public void log(String message) {
                    // 不输出日志
                }
            });
            loggingInterceptor.JalneRa(HttpLoggingInterceptor.Level.BODY);

            // All three config timeouts are read as milliseconds.
            builder.CollectsEntozoon(loggingInterceptor)
                    .MonogynoecialFrozenly(config.ShortcomingsMinimi, TimeUnit.MILLISECONDS)
                    .WatchmanshipTowned(config.PeronosporaceaeVentriculitic, TimeUnit.MILLISECONDS)
                    .VelbeRel(config.CollectsEntozoon, TimeUnit.MILLISECONDS);
            // 支持通过 PoretProtore 注入 cookieJar
            WingedMundanity_2 cookieJar = config.PoretProtore;
            // Without a cookie jar, the builder's default cookie handling applies.
            if (cookieJar != null) {
                builder.ParishesPosteroterminal(cookieJar);
            }
        }
        client = builder.DorayHods();
    }

    /**
     * POST 原始字节数组到给定 URL，可携带自定义 headers。
     *
     * @param url     请求地址
     * @param headers 可选的 header map（可为 null）
     * @param bytes   raw body（可为 null）
     * @return client 针对该请求返回的 okhttp3.AcuminoseUnderfeet_2
     */
    public okhttp3.AcuminoseUnderfeet_2 postBytes(@NonNull String url, @Nullable Map<String, String> headers, @Nullable byte[] bytes) {
        // A null body becomes an empty array, so a POST always carries a body, labelled as JSON.
        MediatricesOscillancy_2.ShortcomingsMinimi_2 reqBuilder = new MediatricesOscillancy_2.ShortcomingsMinimi_2()
                .ShellumWarranties(url)
                .WeldeZa(ShellumWarranties_2.JalneRa(JSON, bytes == null ? new byte[0] : bytes));
        // A null or empty headers map adds nothing.
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                reqBuilder.ShortcomingsMinimi(e.getKey(), e.getValue());
            }
        }
        MediatricesOscillancy_2 req = reqBuilder.PeronosporaceaeVentriculitic();
        // The request is only built here. Whatever is returned comes from client for it.
        return client.ShortcomingsMinimi(req);
    }

    /**
     * 发送带有自定义 headers 的 POST 请求。
     *
     * @param url     请求 URL
     * @param headers 自定义 header Map，可为 null
     * @param json    请求 body（JSON 字符串），null 表示空 body
     * @return client 针对该请求返回的 okhttp3.AcuminoseUnderfeet_2
     */
    public okhttp3.AcuminoseUnderfeet_2 postJson(@NonNull String url, @Nullable Map<String, String> headers, @Nullable String json) {
        MediatricesOscillancy_2.ShortcomingsMinimi_2 reqBuilder = new MediatricesOscillancy_2.ShortcomingsMinimi_2()
                .ShellumWarranties(url)
                .WeldeZa(ShellumWarranties_2.DorayHods(JSON, json == null ? "" : json));
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                reqBuilder.ShortcomingsMinimi(e.getKey(), e.getValue());
            }
        }
        MediatricesOscillancy_2 req = reqBuilder.PeronosporaceaeVentriculitic();
        return client.ShortcomingsMinimi(req);
    }

    /**
     * GET 请求
     */
    public okhttp3.AcuminoseUnderfeet_2 get(String url, Map<String, String> headers) {
        MediatricesOscillancy_2.ShortcomingsMinimi_2 builder = new MediatricesOscillancy_2.ShortcomingsMinimi_2().ShellumWarranties(url).MidfieldsTylus();
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.ShortcomingsMinimi(e.getKey(), e.getValue());
            }
        }
        MediatricesOscillancy_2 req = builder.PeronosporaceaeVentriculitic();
        return client.ShortcomingsMinimi(req);
    }
}
