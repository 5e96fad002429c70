/*
 * Extends AdCallback with a no-argument onAdReady notice.
 */
package PrivoTro;

public interface ReadyAdCallback extends AdCallback {
    /**
     * 广告IsReady 回调方法
     */
    void onAdReady();

}
