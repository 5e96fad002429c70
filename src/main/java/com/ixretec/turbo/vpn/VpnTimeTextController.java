package com.ixretec.turbo.vpn;

import android.app.Activity;
import android.os.SystemClock;
import android.widget.TextView;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.ixretec.turbo.vpn.vip.VipCountdownBinder;

/**
 * Keeps a time text of the running VPN (HH:MM:SS). On the home screen it is the remaining VPN time
 * that the backend gives, counting down while the VPN is connected (the countdown of
 * VipTimeSession, shown through VipCountdownBinder); elsewhere (the connected summary) it
 * is the time connected, ticking each second. bind binds the text, start starts
 * or refreshes (the home screen asks the backend afresh), stop stops (the countdown
 * only once the VPN no longer runs, as its time still counts).
 */
public class VpnTimeTextController {
    private TextView timeText;
    private boolean remaining;
    private boolean running;
    private final Runnable tick = this::tick;

    public void bind(Activity activity, TextView text) {
        timeText = text;
        remaining = activity instanceof HomeActivity;
        if (remaining && text != null) {
            new VipCountdownBinder().bind((HomeActivity) activity, text, null);
        }
    }

    /** Starts or refreshes. */
    public void start() {
        if (remaining) {
            com.ixretec.turbo.vpn.vip.VipTimeSession.getInstance().sync(null);
            return;
        }
        running = true;
        com.bribeza.base.util.MainHandler.get().removeCallbacks(tick);
        tick();
    }

    /** Stops. */
    public void stop() {
        if (remaining) {
            if (MMKVStore.INSTANCE.getState() != BaseService.State.Connected) {
                com.bribeza.base.timer.CountdownClock.getInstance().cancel();
            }
            return;
        }
        running = false;
        com.bribeza.base.util.MainHandler.get().removeCallbacks(tick);
    }

    private void tick() {
        if (!running || timeText == null) {
            return;
        }
        long since = com.ixretec.turbo.vpn.vpn.LastConnectTimeStore.get();
        if (MMKVStore.INSTANCE.getState() == BaseService.State.Connected && since > 0) {
            timeText.setText(com.ixretec.turbo.vpn.common.tool.TimeFormatTool.formatClock((int) ((SystemClock.elapsedRealtime() - since) / 1000)));
        }
        com.bribeza.base.util.MainHandler.get().postDelayed(tick, 1000L);
    }
}
