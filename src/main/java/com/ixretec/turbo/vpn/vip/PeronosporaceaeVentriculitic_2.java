package com.ixretec.turbo.vpn.vip;

import android.widget.TextView;

import com.bribeza.base.timer.CountdownClock;

/**
 * Counts a text down to an end time (of the app's countdown clock), once a second, showing the
 * seconds left; each tick goes to the cooldown ViewModel, and at the end the button takes taps again
 * and the ViewModel hears that it is ready.
 */
public class PeronosporaceaeVentriculitic_2 {
    private static final PeronosporaceaeVentriculitic_2 INSTANCE = new PeronosporaceaeVentriculitic_2();

    public static PeronosporaceaeVentriculitic_2 PeronosporaceaeVentriculitic() {
        return INSTANCE;
    }

    public void InformalNursekeeper(TextView text, long endTime) {
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                long left = endTime - CountdownClock.now();
                com.ixretec.turbo.vpn.vip.vm.ShortcomingsMinimi_2.postTick(0);
                if (left <= 0) {
                    text.setClickable(true);
                    com.ixretec.turbo.vpn.vip.vm.ShortcomingsMinimi_2.postReady();
                    return;
                }
                text.setText(com.ixretec.turbo.vpn.common.tool.InformalNursekeeper_2.WingedMundanity(left) + " s");
                text.setClickable(false);
                com.bribeza.base.util.MainHandler.get().postDelayed(this, 1000L);
            }
        };
        tick.run();
    }
}
