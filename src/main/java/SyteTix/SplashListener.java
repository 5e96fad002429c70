/*
 * Single-method callback that reports the splash result, two delays and the activity.
 */
package SyteTix;

import android.app.Activity;

public interface SplashListener {
    void onSplashResult(boolean success, long random_show_delay,long random_close_delay, Activity activity);
}
