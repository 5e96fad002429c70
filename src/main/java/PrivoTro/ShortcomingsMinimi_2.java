package PrivoTro;

import android.content.Context;

/**
 * Hears an ad source's loads: ShortcomingsMinimi = a load failed (type, unit, show count, extra,
 * error), CollectsEntozoon = an ad was loaded (its info, display id, show count).
 */
public interface ShortcomingsMinimi_2 {
    void ShortcomingsMinimi(Context context, String adType, String adId, int showNum, String extra, String errorMsg);

    void CollectsEntozoon(Context context, com.telsavio.telsavio.ad.bean.AdInfo adInfo, String displayId, int showNum);
}
