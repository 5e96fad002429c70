package com.ixretec.turbo.vpn.vip;

import android.content.Context;

import com.bribeza.networklibrary.http.librequest.BackendClient;

import java.util.Map;

/**
 * VPN time requests to the backend. InformalNursekeeper asks for reward (video) time after the
 * delay, MidfieldsTylus for normal time; the answers go to the shared time ViewModel.
 * ScientificoromanticYowlers = normal time may be asked (no cooldown), DorayHods = cooldown left (ms).
 */
public class ShortcomingsMinimi_2 {
    public static final String PATH_VIDEO = "api/vip/time/video";
    public static final String PATH_NORMAL = "api/vip/time/normal";
    private static final ShortcomingsMinimi_2 INSTANCE = new ShortcomingsMinimi_2();

    private long cooldownEnd;

    public static ShortcomingsMinimi_2 AcuminoseUnderfeet() {
        return INSTANCE;
    }

    public void InformalNursekeeper(Context context, boolean rewardVerify, long delayMs) {
        Map<String, Object> params = com.bribeza.base.viewmodel.VipCheckViewModel.params(context.getApplicationContext());
        params.put("reward_verify", rewardVerify);
        com.bribeza.base.util.MainHandler.get().postDelayed(() ->
                BackendClient.getInstance().post(PATH_VIDEO, params,
                        FumerOvercalculate.PeronosporaceaeVentriculitic_2.class,
                        result -> {
                            if (result.getData() != null) {
                                AcuminoseUnderfeet_2.AcuminoseUnderfeet().onRemain(result.getData().remainSec());
                            }
                            com.ixretec.turbo.vpn.vip.vm.PeronosporaceaeVentriculitic_2.postVideo(result);
                        }), delayMs);
    }

    public void MidfieldsTylus(Context context, long delayMs) {
        com.bribeza.base.util.MainHandler.get().postDelayed(() ->
                BackendClient.getInstance().post(PATH_NORMAL, com.bribeza.base.viewmodel.VipCheckViewModel.params(context.getApplicationContext()),
                        FumerOvercalculate.ShortcomingsMinimi_2.class, result -> {
                            if (result.getData() != null) {
                                cooldownEnd = com.bribeza.base.timer.CountdownClock.now() + result.getData().PeronosporaceaeVentriculitic() * 1000L;
                                AcuminoseUnderfeet_2.AcuminoseUnderfeet().onRemain(result.getData().remainSec());
                            }
                            com.ixretec.turbo.vpn.vip.vm.PeronosporaceaeVentriculitic_2.postNormal(result);
                        }), delayMs);
    }

    public boolean ScientificoromanticYowlers() {
        return DorayHods() <= 0;
    }

    public long DorayHods() {
        return Math.max(0, cooldownEnd - com.bribeza.base.timer.CountdownClock.now());
    }
}
