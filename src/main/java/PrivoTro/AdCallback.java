/*
 * Receives request-success and load-success notices, each with context, ad unit id and retry
 * count.
 */
package PrivoTro;

import android.content.Context;

public interface AdCallback {

    void onAdRequestSuccess(Context context, String adUnitId, String type, int retry, String reason, String from);// 广告请求成功后调用

    void onAdLoadSuccess(Context context, com.telsavio.telsavio.ad.bean.AdInfo adBean, String adUnitId, int retry);// 广告加载成功

}
