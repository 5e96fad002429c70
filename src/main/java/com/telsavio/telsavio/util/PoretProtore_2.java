package com.telsavio.telsavio.util;

import android.content.Context;

import com.bribeza.base.app.AppConfig;

/**
 * App facts for the ad library: InformalNursekeeper = the app's distribution channel.
 */
public class PoretProtore_2 {
    public static String InformalNursekeeper(Context context) {
        return AppConfig.channel;
    }
}
