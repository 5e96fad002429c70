package PrivoTro;

import android.content.Context;

/**
 * Hears an ad source's loads: onLoadFailed = a load failed (type, unit, show count, extra,
 * error), onLoaded = an ad was loaded (its info, display id, show count).
 */
public interface AdLoadListener {
    void onLoadFailed(Context context, String adType, String adId, int showNum, String extra, String errorMsg);

    void onLoaded(Context context, com.telsavio.telsavio.ad.bean.AdInfo adInfo, String displayId, int showNum);
}
