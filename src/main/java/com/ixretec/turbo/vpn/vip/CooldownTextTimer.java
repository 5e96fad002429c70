package com.ixretec.turbo.vpn.vip;

import android.widget.TextView;

import com.bribeza.base.timer.CountdownClock;

/**
 * Counts a text down to an end time (of the app's countdown clock), once a second, showing the
 * seconds left; each tick goes to the cooldown ViewModel, and at the end the button takes taps again
 * and the ViewModel hears that it is ready.
 */
public class CooldownTextTimer {
    private static final CooldownTextTimer INSTANCE = new CooldownTextTimer();

    public static CooldownTextTimer getInstance() {
        return INSTANCE;
    }

    public void start(TextView text, long endTime) {
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                long left = endTime - CountdownClock.now();
                com.ixretec.turbo.vpn.vip.vm.CooldownViewModel.postTick(0);
                if (left <= 0) {
                    text.setClickable(true);
                    com.ixretec.turbo.vpn.vip.vm.CooldownViewModel.postReady();
                    return;
                }
                text.setText(com.ixretec.turbo.vpn.common.tool.TimeFormatTool.formatSecondsLeft(left) + " s");
                text.setClickable(false);
                com.bribeza.base.util.MainHandler.get().postDelayed(this, 1000L);
            }
        };
        tick.run();
    }
}
