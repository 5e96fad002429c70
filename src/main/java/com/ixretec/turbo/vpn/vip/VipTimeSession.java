package com.ixretec.turbo.vpn.vip;

import android.content.Context;
import android.os.SystemClock;

import androidx.core.util.Pair;

import com.bribeza.networklibrary.http.librequest.BackendClient;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;

import java.util.Map;

/**
 * The VPN time session: when the VPN runs, since when, and whether the user started it.
 * onConnected = connected, onStopping = about to stop or switch, onIdle = idle. The backend keeps
 * the user's remaining VPN time and counts it down while the VPN runs; this session tells it when,
 * keeps its answer (sync) and runs the countdown of it (VipCountdownHub), shown through the
 * countdown ViewModel. At zero the free-use check is asked again, which answers "limit reached".
 */
public class VipTimeSession {
    public static final String PATH_TIME = "api/vip/time";
    private static final VipTimeSession INSTANCE = new VipTimeSession();

    private long sessionStart;
    private boolean userStarted;
    private boolean stopping;
    private boolean idleReported;
    private boolean listening;

    private long remainMs = -1;
    private boolean counting;
    private long syncedAt;

    public static VipTimeSession getInstance() {
        return INSTANCE;
    }

    public void onConnected(boolean byUser) {
        if (sessionStart == 0) {
            sessionStart = SystemClock.elapsedRealtime();
            userStarted = byUser;
            idleReported = false;
            sync(Boolean.TRUE);
        }
        stopping = false;
    }

    public void onStopping() {
        stopping = true;
    }

    public void onIdle() {
        boolean wasRunning = sessionStart != 0;
        sessionStart = 0;
        userStarted = false;
        stopping = false;
        if (wasRunning || !idleReported) {
            idleReported = true;
            sync(Boolean.FALSE);
        }
    }

    public long getSessionMillis() {
        return sessionStart == 0 ? 0 : SystemClock.elapsedRealtime() - sessionStart;
    }

    public boolean isUserStarted() {
        return userStarted;
    }

    public boolean isStopping() {
        return stopping;
    }

    /** The remaining VPN time (ms) as last heard from the backend and counted since, -1 before. */
    public long remainingMillis() {
        if (remainMs < 0) {
            return -1;
        }
        return counting ? Math.max(0, remainMs - (SystemClock.elapsedRealtime() - syncedAt)) : remainMs;
    }

    /**
     * Asks the backend for the remaining time; running TRUE / FALSE also starts / stops its count
     * (null only asks).
     */
    public void sync(Boolean running) {
        Context app = com.bribeza.base.app.ApplicationHolder.INSTANCE.getApplication();
        Map<String, Object> params = com.bribeza.base.viewmodel.VipCheckViewModel.params(app);
        if (running != null) {
            params.put("running", running);
        }
        BackendClient.getInstance().post(PATH_TIME, params, TimeAnswer.class, result -> {
            if (result.isSuccess() && result.getData() != null) {
                onRemain(result.getData().remain_sec, result.getData().running);
            }
        });
    }

    /** The backend's answer: remainSec left, counting while the VPN runs. */
    public void onRemain(long remainSec, boolean running) {
        if (remainSec < 0) {
            return;
        }
        remainMs = remainSec * 1000L;
        syncedAt = SystemClock.elapsedRealtime();
        counting = running;
        listen();
        if (running && MMKVStore.INSTANCE.getState() == BaseService.State.Connected) {
            post(1, remainMs);
            VipCountdownHub.getInstance().startCountdown(null, remainMs);
        } else if (!running) {
            com.bribeza.base.timer.CountdownClock.getInstance().cancel();
            post(0, remainMs);
        }
    }

    /** Keeps the answer's remaining time without changing whether it counts. */
    void onRemain(long remainSec) {
        onRemain(remainSec, counting);
    }

    private void listen() {
        if (listening) {
            return;
        }
        listening = true;
        VipCountdownHub.getInstance().addIntegerListener(left -> post(2, left));
        VipCountdownHub.getInstance().addBooleanListener(done -> {
            if (done) {
                remainMs = 0;
                post(3, 0L);
                new com.bribeza.base.viewmodel.VipCheckViewModel(com.bribeza.base.app.ApplicationHolder.INSTANCE.getApplication())
                        .check();
            }
        });
    }

    private static void post(int status, long ms) {
        com.ixretec.turbo.vpn.common.vip.server.vm.VipCountdownViewModel.post(new Pair<>(status, ms));
    }

    /** Answer of the time API. */
    public static class TimeAnswer {
        long remain_sec = -1;
        boolean running;
    }
}
