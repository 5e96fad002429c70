/*
 * Process-wide relay between CountdownClock and two lists of listeners. startCountdown starts the
 * clock. Each tick is passed to every integer listener as the remaining value, and the finish
 * event is passed to every boolean listener as true. A boolean listener also receives false as
 * soon as it is registered. Both lists are created on first use and are plain ArrayLists with no
 * locking.
 */
package com.ixretec.turbo.vpn.vip;

import android.view.View;

import com.ixretec.turbo.vpn.common.more.share.ValueListener;
import com.bribeza.base.timer.Countdown;
import com.bribeza.base.timer.CountdownClock;

import java.util.ArrayList;

public class VipCountdownHub {

    /**
     * Tick interval handed to the clock, in milliseconds: one tick per second.
     */
    public static final long TICK_INTERVAL_MS = 1000;

    /**
     * The holder class is loaded on the first getInstance call, so the single instance is created
     * lazily, and JVM class initialisation guarantees it is created only once.
     */
    private static class SingletonHolder {
        private static final VipCountdownHub INSTANCE = new VipCountdownHub();
    }

    public static VipCountdownHub getInstance() {
        return VipCountdownHub.SingletonHolder.INSTANCE;
    }

    private ArrayList<ValueListener<Integer>> integerListeners;

    public void addIntegerListener(ValueListener<Integer> integerListener) {
        if (integerListeners == null) {
            integerListeners = new ArrayList<>();
        }
        integerListeners.add(integerListener);
    }

    private ArrayList<ValueListener<Boolean>> booleanListeners;

    public void addBooleanListener(ValueListener<Boolean> booleanListener) {
        if (booleanListeners == null) {
            booleanListeners = new ArrayList<>();
        }
        // The listener gets false before it joins the list, so it starts in the not-finished state
        // even if a countdown ended earlier.
        booleanListener.onValue(false);
        booleanListeners.add(booleanListener);
    }

    /**
     * The view is passed to the clock as the countdown's token and comes back in each callback;
     * vipTimeMillis is the total duration.
     */
    public void startCountdown(View view,long vipTimeMillis) {
        CountdownClock.getInstance()
                .start(view, vipTimeMillis, TICK_INTERVAL_MS, new Countdown.Listener() {
                    @Override
                    public void onTick(View token, long remaining) {
                        // The remaining value is narrowed to int, so values above
                        // Integer.MAX_VALUE wrap around.
                        notifyIntegerListeners((int) remaining);
                    }

                    @Override
                    public void onFinish(View token) {
                        notifyBooleanListeners();
                    }
                });
    }

    private void notifyIntegerListeners(int data) {
        if (integerListeners == null) { return; }
        // Listeners must not add or remove listeners from inside onValue, because changing an
        // ArrayList while a for-each loop runs over it throws ConcurrentModificationException.
        for (ValueListener<Integer> integerListener : integerListeners) {
            integerListener.onValue(data);
        }
    }

    public void removeIntegerListener(ValueListener<Integer> integerListener) {
        if(integerListeners == null) {return;}
        integerListeners.remove(integerListener);
    }

    /**
     * This method is public, so callers can send the finish signal without the clock having
     * finished.
     */
    public void notifyBooleanListeners() {
        if (booleanListeners == null) { return; }
        for (ValueListener<Boolean> booleanListener : booleanListeners) {
            booleanListener.onValue(true);
        }
    }

    public void removeBooleanListener(ValueListener<Boolean> booleanListener) {
        if(booleanListeners == null) {return;}
        booleanListeners.remove(booleanListener);
    }
}
