package com.ixretec.turbo.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

/**
 * Reports of the VIP time guide on the home screen.
 */
public class GuideReport {
    public static void reportGuideShow(Context context) {
        Events.send(context, "ud_vip_guide_show", new Bundle());
    }

    public static void reportGuideClick(Context context) {
        Events.send(context, "ud_vip_guide_click", new Bundle());
    }
}
