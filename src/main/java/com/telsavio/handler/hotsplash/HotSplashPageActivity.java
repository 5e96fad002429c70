/*
 * Shows a splash screen with rotating loading text, then routes to one of three next steps and
 * finishes. A Runnable on the main handler ticks once a second from creation, stops on pause and
 * restarts on resume. It leaves on the second tick if AdSceneHandler reports an ad ready and ads
 * allowed, otherwise on the fourth. A separate handler swaps the TextSwitcher text every 1.5 s
 * until the message list runs out. The extras written by launch choose the route: the running-hint
 * dialog, loading and showing the hot-splash ad scene, or showing that scene directly.
 */
package com.telsavio.handler.hotsplash;

import SyteTix.AdHandlerSettings;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.telsavio.handler.R;
import com.telsavio.handler.handler.AdSceneHandler;
import com.telsavio.telsavio.util.HandlerUtil;

public class HotSplashPageActivity extends AppCompatActivity {

    private static final long SPLASH_DURATION_MS = 4000L;

    private TextSwitcher loadingInfoSwitcher;
    private String[] loadingMessages;
    private int messageIndex = 0;
    /**
     * Not reset on resume, so ticking after a pause continues from the count already reached.
     */
    private int tickCount = 0;

    // Ticks once per second; leaves after 4 ticks, or from the 2nd tick on once the check passes.
    private Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            tickCount++;

            // Checked first, so on the fourth tick the ad state is not consulted.
            if (tickCount >= 4) {
                HandlerUtil.getMainHandler().removeCallbacks(this);
                routeAndFinish();
                return;
            }

            boolean connected = AdSceneHandler.isAdReady(getApplicationContext())
                    && AdSceneHandler.isAdsAllowed();
            // Example: an ad that is ready on tick 1 still waits, because tickCount is 1; if it is
            // ready on tick 2, the screen leaves about 2 s after ticking starts.
            boolean finished = tickCount >= 2 & connected;
            if (finished) {
                HandlerUtil.getMainHandler().removeCallbacks(this);
                routeAndFinish();
            } else if (tickCount < 4) {
                // Reached only on ticks 1 to 3 without a pass, so at most four ticks run for one
                // instance, counting across pauses.
                HandlerUtil.getMainHandler().postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Back navigation is ignored on this screen.
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A positive layout id from AdHandlerSettings overrides the built-in splash layout. Zero or a
        // negative value falls back to it.
        int activitySplashLayout = AdHandlerSettings.splashLayout;
        if (activitySplashLayout > 0) {
            setContentView(activitySplashLayout);
        } else {
            setContentView(R.layout.activity_splash);
        }

        // The view is optional; with a custom layout that lacks this id, no text is shown and
        // showCurrentMessage returns early.
        loadingInfoSwitcher = (TextSwitcher) findViewById(R.id.tv_sw_loading_info);
        if (loadingInfoSwitcher != null) {
            String[] splashStatusInfo = AdHandlerSettings.splashLoadingTexts;
            // A null or empty array from the settings falls back to the two built-in messages.
            if (splashStatusInfo != null && splashStatusInfo.length != 0) {
                loadingMessages = splashStatusInfo;
            } else {
                loadingMessages = new String[] {
                        "Detecting server signal",
                        "Detecting server speed"
                };
            }
            loadingInfoSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
                @Override
                public View makeView() {
                    // Called for each view the switcher creates; the size falls back to 20 sp when
                    // the setting is not positive.
                    TextView tv = new TextView(getApplicationContext());
                    int textSizeSp = AdHandlerSettings.splashTextSizeSp;
                    if (textSizeSp > 0) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp); // 显式指定单位为 SP
                    } else {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20); // 显式指定单位为 SP
                    }
                    int textColor = AdHandlerSettings.splashTextColor;
                    // A positive value is treated as a color resource id and resolved through
                    // getResources; otherwise the TextView keeps its default color.
                    if (textColor > 0) {
                        tv.setTextColor(getResources().getColor(textColor));
                    }
                    tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                    return tv;
                }

            });

        }

        showCurrentMessage();
        // Registering the observer and also calling startTicking directly cannot double the ticks,
        // because startTicking removes any pending post first.
        observeLifecycle();
    }

    private void showCurrentMessage() {
        try {
            if (loadingInfoSwitcher == null) return;
            // Throwables are caught and printed, so a failure here stops the text rotation without
            // closing the screen.
            loadingInfoSwitcher.setText(loadingMessages[messageIndex]);
            scheduleNextMessage();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void observeLifecycle() {
        // Each override calls the default method first. One callback restarts
        // ticking and two cancel it.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onResume(owner);
                startTicking();
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onPause(owner);
                stopTicking();
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
                stopTicking();
            }

            @Override
            public void onCreate(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onCreate(owner);
            }

            @Override
            public void onStart(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStart(owner);
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStop(owner);
            }
        });
        startTicking();
    }

    /**
     * Removing before posting keeps at most one pending tick, even when onResume follows the
     * direct call in observeLifecycle.
     */
    private void startTicking() {
        HandlerUtil.getMainHandler().removeCallbacks(checkRunnable);
        HandlerUtil.getMainHandler().postDelayed(checkRunnable, 1000);
    }

    private void stopTicking() {
        HandlerUtil.getMainHandler().removeCallbacks(checkRunnable);
    }

    private void scheduleNextMessage() {
        try {
            // The no-argument Handler uses the calling thread's looper, which is the main thread
            // when called from onCreate or from this chain. Example with the two built-in
            // messages: index 0 shows at start, index 1 after 1.5 s, and at 3 s the index reaches
            // 2 and the chain stops.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    messageIndex++;
                    if (loadingMessages == null || messageIndex >= loadingMessages.length) {
                        return;
                    }
                    showCurrentMessage();
                }
            }, 1500);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The running dialog takes priority over ad loading; with neither extra set, the scene is
     * shown directly.
     */
    private void routeAndFinish() {
        boolean needShowRunningDialog = false;
        boolean needShowAdLoading = false;
        if (getIntent() != null) {
            needShowRunningDialog = getIntent().getBooleanExtra(HotSplashManager.EXTRA_NEED_SHOW_RUNNING_DIALOG, false);
            needShowAdLoading = getIntent().getBooleanExtra(HotSplashManager.EXTRA_NEED_SHOW_AD_LOADING, false);
        }
        // Zero animations mean no transition for the activity started next or for this finish.
        overridePendingTransition(0, 0);
        if (needShowRunningDialog) {
            VpnRunningHintDialogActivity.launch(getApplication());
        } else if (needShowAdLoading) {
            AdSceneHandler.loadAndShowScene(HotSplashPageActivity.this, "ad_scenes_hot_splash", null);
        } else {
            AdSceneHandler.showScene(HotSplashPageActivity.this, "ad_scenes_hot_splash", null);
        }
        finish();
    }

    public static void launch(Application application, boolean needShowRunningDialog, boolean needShowAdLoading) {
        try {
            Intent intent = new Intent(application.getApplicationContext(), HotSplashPageActivity.class);
            intent.putExtra(HotSplashManager.EXTRA_NEED_SHOW_RUNNING_DIALOG, needShowRunningDialog);
            intent.putExtra(HotSplashManager.EXTRA_NEED_SHOW_AD_LOADING, needShowAdLoading);
            // Needed because the activity is started from an Application context rather than from
            // an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
