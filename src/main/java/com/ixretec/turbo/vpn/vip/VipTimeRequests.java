/*
 * Both requests build the shared VipCheckViewModel parameters, wait delayMs on the main handler,
 * then post to the backend. Each answer that has data passes its remaining seconds to
 * VipTimeSession, and every answer, with or without data, is then published to VipTimeViewModel.
 * Only the normal answer sets the cooldown end, which canRequestNormalTime and cooldownLeftMillis
 * compare with CountdownClock.
 */
package com.ixretec.turbo.vpn.vip;

import android.content.Context;

import com.bribeza.networklibrary.http.librequest.BackendClient;

import java.util.Map;

/**
 * VPN time requests to the backend. requestVideoTime asks for reward (video) time after the
 * delay, requestNormalTime for normal time; the answers go to the shared time ViewModel.
 * canRequestNormalTime = normal time may be asked (no cooldown), cooldownLeftMillis = cooldown
 * left (ms).
 */
public class VipTimeRequests {
    public static final String PATH_VIDEO = "api/vip/time/video";
    public static final String PATH_NORMAL = "api/vip/time/normal";
    private static final VipTimeRequests INSTANCE = new VipTimeRequests();

    /**
     * CountdownClock time after which normal time may be requested again; it stays 0 until the
     * first normal answer that has data.
     */
    private long cooldownEnd;

    public static VipTimeRequests getInstance() {
        return INSTANCE;
    }

    public void requestVideoTime(Context context, boolean rewardVerify, long delayMs) {
        Map<String, Object> params = com.bribeza.base.viewmodel.VipCheckViewModel.params(context.getApplicationContext());
        // Added to the shared parameters; the map is built when the method is called, before the
        // delay starts.
        params.put("reward_verify", rewardVerify);
        com.bribeza.base.util.MainHandler.get().postDelayed(() ->
                BackendClient.getInstance().post(PATH_VIDEO, params,
                        FumerOvercalculate.VideoTimeAnswer.class,
                        result -> {
                            if (result.getData() != null) {
                                VipTimeSession.getInstance().onRemain(result.getData().remainSec());
                            }
                            com.ixretec.turbo.vpn.vip.vm.VipTimeViewModel.postVideo(result);
                        }), delayMs);
    }

    public void requestNormalTime(Context context, long delayMs) {
        com.bribeza.base.util.MainHandler.get().postDelayed(() ->
                BackendClient.getInstance().post(PATH_NORMAL, com.bribeza.base.viewmodel.VipCheckViewModel.params(context.getApplicationContext()),
                        FumerOvercalculate.NormalTimeAnswer.class, result -> {
                            if (result.getData() != null) {
                                // waitSec is in seconds: with now at 50000 ms and waitSec 30,
                                // cooldownEnd becomes 80000.
                                cooldownEnd = com.bribeza.base.timer.CountdownClock.now() + result.getData().waitSec() * 1000L;
                                VipTimeSession.getInstance().onRemain(result.getData().remainSec());
                            }
                            com.ixretec.turbo.vpn.vip.vm.VipTimeViewModel.postNormal(result);
                        }), delayMs);
    }

    public boolean canRequestNormalTime() {
        return cooldownLeftMillis() <= 0;
    }

    public long cooldownLeftMillis() {
        // Clamped at 0 so that a past end time means no cooldown; with now at 65000 and end at
        // 80000 it returns 15000.
        return Math.max(0, cooldownEnd - com.bribeza.base.timer.CountdownClock.now());
    }
}
