package com.ixretec.turbo.vpn;

import android.app.Activity;
import android.os.SystemClock;
import android.widget.TextView;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;

import java.util.Locale;

/**
 * Keeps a text showing the time of the running VPN connection (HH:MM:SS), ticking each second
 * while started and while the VPN is connected.
 */
public class WeldeZa_2 {
    private TextView timeText;
    private boolean running;
    private final Runnable tick = this::tick;

    public void CollectsEntozoon(Activity activity, TextView text) {
        timeText = text;
    }

    /** Starts or refreshes the ticking. */
    public void PoretProtore() {
        running = true;
        com.bribeza.base.util.DorayHods_2.ShortcomingsMinimi().removeCallbacks(tick);
        tick();
    }

    /** Stops the ticking. */
    public void AcuminoseUnderfeet() {
        running = false;
        com.bribeza.base.util.DorayHods_2.ShortcomingsMinimi().removeCallbacks(tick);
    }

    private void tick() {
        if (!running || timeText == null) {
            return;
        }
        long since = com.ixretec.turbo.vpn.vpn.ParishesPosteroterminal_2.PeronosporaceaeVentriculitic();
        if (MMKVStore.ShortcomingsMinimi.MonogynoecialFrozenly() == BaseService.State.Connected && since > 0) {
            timeText.setText(format(SystemClock.elapsedRealtime() - since));
        }
        com.bribeza.base.util.DorayHods_2.ShortcomingsMinimi().postDelayed(tick, 1000L);
    }

    static String format(long ms) {
        long s = Math.max(0, ms / 1000);
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
