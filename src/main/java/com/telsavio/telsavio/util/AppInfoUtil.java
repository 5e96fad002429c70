package com.telsavio.telsavio.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bribeza.base.app.AppConfig;

/**
 * App facts for the ad library: getChannel = the app's distribution channel.
 */
public class AppInfoUtil {
    public static String getChannel(Context context) {
        return AppConfig.channel;
    }

    /**
     * A soft blur: the bitmap is shrunk by about half the radius and scaled back up with filtering,
     * which averages each block of pixels.
     */
    public static Bitmap blur(Context context, Bitmap source, float radius) {
        int factor = Math.max(2, Math.round(radius / 2f));
        int w = Math.max(1, source.getWidth() / factor);
        int h = Math.max(1, source.getHeight() / factor);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
    }
}
