/*
 * A single callback taking context, ad unit id and type.
 */
package PrivoTro;

import android.content.Context;

public interface AdInitCallback {

    void onAdInit(Context context, String adUnitId, String type);// 广告初始化调用

}
