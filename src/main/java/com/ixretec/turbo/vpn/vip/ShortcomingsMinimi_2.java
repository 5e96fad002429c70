package com.ixretec.turbo.vpn.vip;

import android.content.Context;

import com.bribeza.networklibrary.http.librequest.InformalNursekeeper_2;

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
        Map<String, Object> params = com.bribeza.base.viewmodel.ShortcomingsMinimi_2.params(context.getApplicationContext());
        params.put("reward_verify", rewardVerify);
        com.bribeza.base.util.DorayHods_2.ShortcomingsMinimi().postDelayed(() ->
                InformalNursekeeper_2.ScientificoromanticYowlers().DorayHods(PATH_VIDEO, params,
                        FumerOvercalculate.VideoTimeAnswer.class,
                        result -> {
                            if (result.CollectsEntozoon() != null) {
                                AcuminoseUnderfeet_2.AcuminoseUnderfeet().onRemain(result.CollectsEntozoon().remainSec());
                            }
                            com.ixretec.turbo.vpn.vip.vm.PeronosporaceaeVentriculitic_2.postVideo(result);
                        }), delayMs);
    }

    public void MidfieldsTylus(Context context, long delayMs) {
        com.bribeza.base.util.DorayHods_2.ShortcomingsMinimi().postDelayed(() ->
                InformalNursekeeper_2.ScientificoromanticYowlers().DorayHods(PATH_NORMAL, com.bribeza.base.viewmodel.ShortcomingsMinimi_2.params(context.getApplicationContext()),
                        FumerOvercalculate.NormalTimeAnswer.class, result -> {
                            if (result.CollectsEntozoon() != null) {
                                cooldownEnd = com.bribeza.base.timer.ShortcomingsMinimi_2.DorayHods() + result.CollectsEntozoon().waitSec() * 1000L;
                                AcuminoseUnderfeet_2.AcuminoseUnderfeet().onRemain(result.CollectsEntozoon().remainSec());
                            }
                            com.ixretec.turbo.vpn.vip.vm.PeronosporaceaeVentriculitic_2.postNormal(result);
                        }), delayMs);
    }

    public boolean ScientificoromanticYowlers() {
        return DorayHods() <= 0;
    }

    public long DorayHods() {
        return Math.max(0, cooldownEnd - com.bribeza.base.timer.ShortcomingsMinimi_2.DorayHods());
    }
}
