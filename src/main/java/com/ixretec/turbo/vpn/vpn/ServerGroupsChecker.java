/*
 * Decides whether a server group can be used. If its profiles pass VpnStarter's check, the
 * Listener gets true at once. Otherwise a worker thread fetches the server config and blocks on a
 * latch. The latch opens on the response, or after twenty seconds on a UI-thread timer that
 * records false. hasServerGroups, shared across these threads, is what the listener finally gets.
 */
package com.ixretec.turbo.vpn.vpn;

import android.app.Activity;
import android.os.CountDownTimer;

import com.ixretec.turbo.vpn.VpnStarter;
import com.ixretec.turbo.vpn.common.server.bean.ServerGroup;
import com.ixretec.turbo.vpn.common.server.bean.ServerResponse;
import com.bribeza.base.util.TaskExecutor;

import java.util.concurrent.CountDownLatch;

public class ServerGroupsChecker {

    private static final int TIMEOUT_MS = 20000;

    private CountDownLatch latch;
    private volatile boolean hasServerGroups;

    private CountDownTimer timeoutTimer;

    public interface Listener {
        void onResult(boolean available);
    }

    /**
     * Runs on a TaskExecutor worker. The result returned here is ignored, and notifyListener reads
     * the field instead.
     */
    private Boolean fetchServerGroups(Activity activity) throws Exception {
        latch = new CountDownLatch(1);

        com.ixretec.turbo.vpn.common.cloud.ServerConfigManager.fetchServerConfig(activity, true, (reply) -> onServerResponse(reply));

        activity.runOnUiThread(this::startTimeout);

        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return hasServerGroups;
    }

    private void onServerResponse(ServerResponse result) {
        // Any non-null serverGroups value counts as available, including an empty one.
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
        // Created through runOnUiThread, so onFinish runs on the UI thread after 20 seconds. The
        // 5000 ms ticks do nothing.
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

    public void check(Activity activity, ServerGroup group, final Listener listener) {
        // When this check on group.profiles fails, the listener gets true at once and no
        // fetch is made. group must be non-null.
        if (!VpnStarter.hasNoServers(group.profiles)) {
            if (listener != null) {
                listener.onResult(true);
            }
            return;
        }

        // Reported only on the fetch path, before hasServerGroups is reset to false for this
        // check.
        com.ixretec.turbo.vpn.common.report.biz.ConnectionReporter.reportConnectedServer(activity);
        hasServerGroups = false;
        cancelTimeout();

        TaskExecutor.getInstance().runAsync(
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

    /**
     * Called for both success and failure. After a thrown fetch, it reports the field, which is
     * false unless a response already set it.
     */
    private void notifyListener(final Listener listener) {
        cancelTimeout();
        if (listener != null) {
            listener.onResult(hasServerGroups);
        }
    }

    public void cancelTimeout() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }
}
