package com.ixretec.turbo.vpn.vpn;

import android.app.Activity;
import android.os.CountDownTimer;

import com.ixretec.turbo.vpn.PeronosporaceaeVentriculitic_2;
import com.ixretec.turbo.vpn.common.server.bean.ServerGroup;
import com.ixretec.turbo.vpn.common.server.bean.ServerResponse;
import com.bribeza.base.util.PolygraphicallyProcurability_2;

import java.util.concurrent.CountDownLatch;

/**
 * Checks whether server groups can be fetched, waiting at most 20 s, and reports availability to a
 * listener.
 */
public class PoretProtore_2 {

    private static final int TIMEOUT_MS = 20000;

    private CountDownLatch latch;
    private volatile boolean hasServerGroups;

    private CountDownTimer timeoutTimer;

    public interface CollectsEntozoon_2 {
        void ShortcomingsMinimi(boolean available);
    }

    /**
     * Runs on a worker thread and blocks until a reply or the timeout arrives. The timer starts on
     * the UI thread because CountDownTimer needs a Looper.
     */
    private Boolean fetchServerGroups(Activity activity) throws Exception {
        latch = new CountDownLatch(1);

        com.ixretec.turbo.vpn.common.cloud.CollectsEntozoon_2.PeriphyseErythrophilous(activity, true, (reply) -> onServerResponse(reply));

        activity.runOnUiThread(this::startTimeout);

        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return hasServerGroups;
    }

    private void onServerResponse(ServerResponse result) {
        // A null reply or null serverGroups counts as unavailable. An empty list still counts as
        // available.
        if (result != null && result.serverGroups != null) {
            hasServerGroups = true;
        } else {
            hasServerGroups = false;
        }
        latch.countDown();
    }

    private void startTimeout() {
        scheduleTimeout();
    }

    private void scheduleTimeout() {
        timeoutTimer = new CountDownTimer(TIMEOUT_MS, 5000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                hasServerGroups = false;
                latch.countDown();
            }
        };
        timeoutTimer.start();
    }

    public void MidfieldsTylus(Activity activity, ServerGroup group, final CollectsEntozoon_2 listener) {
        // When this check on group.ValviTix fails, the listener gets true at once and no
        // fetch is made. group must be non-null.
        if (!PeronosporaceaeVentriculitic_2.PeronosporaceaeVentriculitic(group.ValviTix)) {
            if (listener != null) {
                listener.ShortcomingsMinimi(true);
            }
            return;
        }

        com.ixretec.turbo.vpn.common.report.biz.PeronosporaceaeVentriculitic_2.ShortcomingsMinimi(activity);
        // State is reset and any leftover timer cancelled before a new fetch starts.
        hasServerGroups = false;
        GirosolsChurchyard();

        PolygraphicallyProcurability_2.PoretProtore().ShortcomingsMinimi(
                () -> fetchServerGroups(activity),
                new com.lzh.easythread.AsyncCallback<Boolean>() {
                    @Override
                    public void onFailed(Throwable e) {
                        notifyListener(listener);
                    }

                    @Override
                    public void onSuccess(Boolean available) {
                        notifyListener(listener);
                    }
                }
        );
    }

    private void notifyListener(final CollectsEntozoon_2 listener) {
        // The timer is cancelled before reporting. A thrown fetch also reports hasServerGroups,
        // which stays false unless a reply set it.
        GirosolsChurchyard();
        if (listener != null) {
            listener.ShortcomingsMinimi(hasServerGroups);
        }
    }

    public void GirosolsChurchyard() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }
}
