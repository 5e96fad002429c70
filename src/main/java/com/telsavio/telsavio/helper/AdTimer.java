/*
 * Counts down an ad display period by reposting one Runnable on a Handler every interval,
 * reporting each step to a TickListener and finishing once elapsed reaches the total. start resets
 * earlier state and then schedules the first run; reset or setRunning(false) ends the chain.
 */
package com.telsavio.telsavio.helper;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.util.LogUtil;

public class AdTimer {
    private int elapsed = 0;
    private int totalDuration; // 实际总时间
    private int interval;
    private TickListener listener;
    private PrivoTro.AdShowCallback payload;
    private Context context;
    private Handler handler = new Handler();
    private boolean running = false;

    public interface TickListener {
        void onTick(@NonNull Context context, int elapsed, PrivoTro.AdShowCallback videoAdVo, AdTimer timer);
        void onFinish(@NonNull Context context, PrivoTro.AdShowCallback videoAdVo);
    }

    public AdTimer(Context context) {
        this.context = context;
    }

    /**
     * False makes the next scheduled run return without reposting, which ends the chain; setting
     * it back to true later does not reschedule it.
     */
    public void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * onTick
     */
    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtil.d("adtimer", "canRunning==" + running + ";;mCurrentTimeCount==" + elapsed + ";;mUpdateTimerDuration==" + interval);
            if (!running) return;

            // Trace for start(3000, 1000): elapsed begins at 1000, the first two runs call onTick
            // with 2000 and then 3000, and the third run sees 3000 and calls onFinish instead of
            // reposting.
            if (elapsed < totalDuration) {
                // 继续累计
                elapsed += interval;
                if (listener != null) {
                    listener.onTick(context, elapsed, payload, AdTimer.this);
                }
                handler.postDelayed(this, interval);
            } else {
                if (listener != null) {
                    listener.onFinish(context, payload);
                }
            }
        }
    };

    /**
     * reset
     */
    public void reset() {
        LogUtil.d("adtimer", "resetTimer");
        // Removing the pending runnable first keeps an old chain from ticking into the new
        // settings.
        handler.removeCallbacks(tickRunnable);
        this.elapsed = 0;
        this.interval = 0;
        this.totalDuration = 0;
        this.payload = null;
        this.listener = null;
    }

    /**
     * start
     */
    public void start(int timerDuration, int updateFrequency, TickListener listener, PrivoTro.AdShowCallback payload) {
        reset();
        this.running = true;
        this.elapsed = updateFrequency;
        this.listener = listener;
        this.payload = payload;
        this.totalDuration = timerDuration;
        this.interval = updateFrequency;
        LogUtil.d("adtimer","startTimer");
        handler.postDelayed(tickRunnable, interval);
    }
}
