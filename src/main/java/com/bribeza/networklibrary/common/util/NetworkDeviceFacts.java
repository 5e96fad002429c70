package com.bribeza.networklibrary.common.util;

import android.content.Context;

import com.bribeza.base.util.DeviceFacts;

/**
 * Device facts under the names the network library calls: device id,
 * mcc, mnc and language.
 */
public class NetworkDeviceFacts extends DeviceFacts {
    public static String deviceId(Context context) {
        return getDeviceId(context);
    }

    public static String mcc(Context context) {
        return DeviceFacts.getMcc(context);
    }

    public static String mnc(Context context) {
        return getMnc(context);
    }

    public static String language(Context context) {
        return getLanguage(context);
    }
}
