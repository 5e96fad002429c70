/*
 * Gathers static helpers for the VPN home screen: launching or relaunching the home activity with
 * a launch-source extra, stopping the VPN behind a disconnect ad, deciding when connect ads or the
 * review prompt show, and reporting daily activity. Lasting state lives in KeyValueStore (connect
 * count, first-active and last-report times), while the public static flags hold process-wide
 * screen and ad state. A home connect goes through countUserConnect, which bumps the stored count
 * that later gates maybeShowInterstitial and shouldShowReview, and reports the active day at most
 * once per calendar day. The VIP guide runs once per process, after which showVipGuideOrDialog
 * shows a dialog instead.
 */
package com.ixretec.turbo.vpn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixretec.turbo.vpn.common.cloud.CloudConfigManager;
import com.ixretec.turbo.vpn.common.report.biz.EventReport;
import com.ixretec.turbo.vpn.common.report.biz.GuideReport;
import com.ixretec.turbo.vpn.common.tool.TimeFormatTool;
import com.ixretec.turbo.vpn.common.ui.GuideView;
import com.ixretec.turbo.vpn.dialog.NotifyGetVpnTimeDialogFragment;
import com.github.shadowsocks.Core;
import com.telsavio.handler.handler.AdSceneHandler;
import com.telsavio.telsavio.util.DateUtil;
import com.bribeza.base.install.InstallTracker;
import com.bribeza.base.util.ActivityStarter;
import com.bribeza.cache.storage.KeyValueStore;

import java.util.Calendar;

public class HomeHelper {
    public static final String EXTRA_AD_ACTION = "key_extra_ad_action";
    public  static Boolean vipEnabled = false;

    public static final int LAUNCH_SRC_HOME = 1001;// 正常从home启动
    public static final int LAUNCH_SRC_VIDEO_TIME = 1002;// 重新去激励广告奖励时间
    public static final int LAUNCH_SRC_NORMAL_TIME = 1003;// 重新去普通奖励时间
    /**
     * Day number reported for the first active day, and the result of daysSinceInstall when both
     * times fall on the same day.
     */
    private static final int ONE = 1;

    public static boolean homeAdShown = false;
    public static boolean stopPending = false;
    public static boolean adPending = false;
    public static boolean connectAdShown = false;
    public static boolean resultAdShown = false;
    public static boolean exitAdShown = false;

    /** A stop of the VPN is pending; the disconnect ad shows once when it ends. */
    public static boolean disconnectAdPending = false;
    /** The home screen is paused. */
    public static boolean homePaused = false;
    /** Back from the VIP server's reward ad; checked once on resume. */
    public static boolean backFromVipRewardAd = false;
    /** The VIP server's reward was earned. */
    public static boolean vipRewardEarned = false;
    /** The home screen is started. */
    public static boolean homeStarted = false;
    /** The connected summary screen is started. */
    public static boolean summaryStarted = false;

    /**
     * shouldShowReview is false for stored counts 0, 1 and 2, and true from 3 on.
     */
    private static final int REVIEW_MIN_CONNECTS = 3;

    /** A connect the user made from the home screen: counted, and the day reported as active. */
    public static void countUserConnect(Activity activity) {
        // Persists count + 1 under the key getConnectCount reads, which feeds both the review and
        // the interstitial thresholds.
        incrementConnectCount();
        reportActiveDay(activity.getApplicationContext());
    }

    /** After the connected summary opened: the interstitial when one is due. */
    public static void onSummaryOpened(Activity activity) {
        maybeShowInterstitial(activity);
    }

    /** The review prompt shows once the user has connected a few times. */
    public static boolean shouldShowReview() {
        return getConnectCount() >= REVIEW_MIN_CONNECTS;
    }

    public static void restartForVideoTime(Activity activity) {
        // Relaunches the caller's own class, not HomeActivity explicitly, tagged
        // LAUNCH_SRC_VIDEO_TIME under the same extra key openHome and openHomeFromNotify use.
        Intent intent = new Intent(activity, activity.getClass());
        intent.putExtra("home_activity_launch_src", LAUNCH_SRC_VIDEO_TIME);
        ActivityStarter.start(activity, intent);
    }

    public static void restartForNormalTime(Activity activity) {
        // Same relaunch as restartForVideoTime, but tagged LAUNCH_SRC_NORMAL_TIME.
        Intent intent = new Intent(activity, activity.getClass());
        intent.putExtra("home_activity_launch_src", LAUNCH_SRC_NORMAL_TIME);
        ActivityStarter.start(activity, intent);
    }

    /**
     * 每天首次上报活跃天数
     */
    public static void reportActiveDay(Context context) {
        // 0 means no report was ever stored; the early return on the same day limits reporting to
        // once per calendar day as judged by DateUtil.isSameDay.
        long lastReportTime = KeyValueStore.getLong(AppConstants.SpKeys.LAST_ACTIVE_REPORT_TIME, 0L);
        if (DateUtil.isSameDay(lastReportTime, System.currentTimeMillis())) {
            return;
        }
        // While InstallTracker.isFirstInstall() is true, the first call of each day takes the day-1
        // branch and overwrites FIRST_ACTIVE_TIME.
        if (!InstallTracker.isFirstInstall() && lastReportTime != 0L) {
            // -1 marks a missing first-active time; returning here leaves LAST_ACTIVE_REPORT_TIME
            // unchanged, so this check repeats on every later call until the value exists.
            long firstActiveTime = KeyValueStore.getLong(AppConstants.SpKeys.FIRST_ACTIVE_TIME, -1L);
            if (firstActiveTime == -1L) {
                return;
            }
            // The report time is saved before sending, so a second call on the same day returns
            // early even if the report below throws.
            KeyValueStore.put(AppConstants.SpKeys.LAST_ACTIVE_REPORT_TIME, System.currentTimeMillis());
            // Example: first active Monday 15:00 and now Wednesday 10:00 reports day 3, as traced
            // in daysSinceInstall.
            EventReport.reportActiveDay(context, daysSinceInstall(firstActiveTime, System.currentTimeMillis()));
            return;
        }
        // Reached on first install or when no report was ever stored: this moment becomes day 1
        // and the base for later day counts.
        KeyValueStore.put(AppConstants.SpKeys.FIRST_ACTIVE_TIME, System.currentTimeMillis());
        KeyValueStore.put(AppConstants.SpKeys.LAST_ACTIVE_REPORT_TIME, System.currentTimeMillis());
        EventReport.reportActiveDay(context, ONE);
    }

    public static boolean adWatched = false;
    public static boolean stoppingVpn = false;

    public static void stopVpnWithAd(final Activity activity) {
        // stop with ad
        EventReport.reportEvent(activity, "show_stop_vpn");
        // Set before the ad is requested, so the timer below knows a stop is still owed.
        stoppingVpn = true;
        // onAdShown marks the ad as watched, which turns off the timer's fallback; onAdClosed then
        // performs the actual stop.
        AdSceneHandler.showScene(activity, "ad_scenes_disconnect", new PrivoTro.AdShowCallback() {
            @Override
            public void PoretProtore(String adScenes, String adUnits, String placement) {

            }

            @Override
            public void onAdShown(String adScenes, String adUnits, String placement) {
                adWatched = true;
                EventReport.reportEvent(activity, "show_ad_stop_vpn");
            }

            @Override
            public void onAdClosed(String adScenes, String adUnits, String placement) {
                // Both flags are reset here; with stoppingVpn false the timer, if it is still
                // running, does not stop the VPN a second time.
                adWatched = false;
                stoppingVpn = false;
                Core.INSTANCE.stopService();
                EventReport.reportEvent(activity, "dismiss_ad_stop_vpn");
            }
        });
        // Fallback: 2 seconds after the request, if no ad has shown and a stop is still owed, the
        // VPN is stopped without an ad; the one-second ticks do nothing.
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Both conditions matter: adWatched true means onAdClosed will do the stop, and
                // stoppingVpn false means the stop already happened.
                if (!adWatched && stoppingVpn) {
                    stoppingVpn = false;
                    Core.INSTANCE.stopService();
                    EventReport.reportEvent(com.bribeza.base.app.ApplicationHolder.INSTANCE.getApplication(), "timer_finish_stop_vpn");
                }
            }
        }.start();
    }

    public static final int LAUNCH_SRC_NOTIFY = 6002;// 通知栏启动
    private static String TAG = "WingedMundanity";

    /**
     * Process-wide and not reset in this class: once showVipGuide has run, showVipGuideOrDialog
     * shows the dialog instead until the process restarts.
     */
    private static boolean guideShown = false;

    public static void showVipGuide(final HomeActivity activity, final ViewGroup containerView) {
        // Marked before inflating, so even if showing the guide then throws, later calls go to the
        // dialog.
        guideShown = true;
        View customView = View.inflate(activity, R.layout.view_vip_home_guide, null);
        final GuideView guideView = new GuideView(activity);
        // Highlights containerView with a rounded rectangle cut-out over the color_80_000000
        // background, with the custom reward view placed below it.
        guideView.setTargetView(containerView);
        guideView.setTextGuideView(new TextView(activity));
        guideView.setCustomGuideView(customView);
        guideView.setOffsetX(0);
        guideView.setOffsetY(0);
        guideView.setDirection(GuideView.Direction.BOTTOM);
        guideView.setShape(GuideView.MyShape.RECTANGULAR);
        guideView.setRadius((int) activity.getResources().getDimension(R.dimen.vip_remind_corner_radius));
        guideView.setContain(false);
        guideView.setBgColor(activity.getResources().getColor(R.color.color_80_000000));
        guideView.show();

        GuideReport.reportGuideShow(activity);

        TextView vpnTimeVideoTV = customView.findViewById(R.id.tv_get_video_time);

        // Reward amounts come from cloud config in seconds; the video reward is shown as "+"
        // followed by the formatted duration.
        final long vipTimeVideoSec = CloudConfigManager.getInstance().getCloudConfig().getVpnTimeVideoSec();
        vpnTimeVideoTV.setText("+" + TimeFormatTool.formatSeconds(vipTimeVideoSec));

        View closeBtn = customView.findViewById(R.id.close_btn);
        // Closing only hides the guide: no click report and no relaunch.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    guideView.hide();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
        // The video row and its button do the same thing: hide the guide, report a click, then
        // relaunch for the video reward, skipping the relaunch when the view's context is not an
        // Activity.
        customView.findViewById(R.id.ll_get_video_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throwables are printed and swallowed, so a failure while hiding or reporting
                // also skips the relaunch.
                try {
                    guideView.hide();

                    GuideReport.reportGuideClick(v.getContext());

                    if (v.getContext() instanceof Activity) {
                        restartForVideoTime(((Activity) v.getContext()));
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
        customView.findViewById(R.id.view_guide_home_time_video_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    guideView.hide();
                    GuideReport.reportGuideClick(v.getContext());

                    if (v.getContext() instanceof Activity) {
                        restartForVideoTime(((Activity) v.getContext()));
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });

        TextView vpnTimeNormalTV = customView.findViewById(R.id.tv_get_normal_time);

        final long vipTimeNormalSec = CloudConfigManager.getInstance().getCloudConfig().getVpnTimeNormalSec();
        // The normal reward text fills a format string with the formatted duration; tapping the
        // text itself starts the normal-time relaunch, as does its separate button below.
        vpnTimeNormalTV.setText(activity.getResources().getString(R.string.summary_get_once_vip_time,
                TimeFormatTool.formatSeconds(vipTimeNormalSec)));
        vpnTimeNormalTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    guideView.hide();

                    GuideReport.reportGuideClick(v.getContext());

                    if (v.getContext() instanceof Activity) {
                        restartForNormalTime(((Activity) v.getContext()));
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
        customView.findViewById(R.id.view_guide_home_time_normal_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    guideView.hide();

                    GuideReport.reportGuideClick(v.getContext());

                    if (v.getContext() instanceof Activity) {
                        restartForNormalTime(((Activity) v.getContext()));
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    /**
     * True when a user is signed in or ad scenes are allowed; false only when both fail, and both
     * values are read before deciding.
     */
    public static boolean canShowAd() {
        boolean hasUser = com.bribeza.base.auth.SignedInUser.INSTANCE.get() != null;
        boolean interstitialShow = AdSceneHandler.isAdsAllowed();
        if (hasUser) {
            return true;
        }
        if (interstitialShow) {
            return true;
        }
        return false;
    }

    private static Calendar addOneDay(Calendar calendar) {
        // Mutates and returns the same Calendar; on the last day of a year the lenient default
        // Calendar rolls over to 1 January of the next year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1);
        return calendar;
    }

    public static void openHomeFromNotify(Context context) {
        if (context == null) {
            return;
        }
        // A null context is ignored silently; otherwise home opens tagged LAUNCH_SRC_NOTIFY.
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("home_activity_launch_src", LAUNCH_SRC_NOTIFY);
        ActivityStarter.start(context, intent);
    }

    /**
     * Returns 00:00 of the day after startTime in the default time zone: Monday 15:00 gives
     * Tuesday 00:00.
     */
    private static long startOfDay(long startTime) {
        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(startTime);

        startCal = addOneDay(startCal);
        // trim
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);
        startCal.set(Calendar.MILLISECOND, 0);

        return startCal.getTimeInMillis();
    }

    private static int daysSinceInstall(long installTime, long nowTime) {
        // The same calendar day as the first active time counts as day 1.
        if (DateUtil.isSameDay(installTime, nowTime)) {
            return ONE;
        }

        long startTime = startOfDay(installTime);

        // Whole days from that midnight, truncated: Tuesday 00:00 to Wednesday 10:00 is 34 hours,
        // giving 1.
        int diffInDays = (int) ((nowTime - startTime) / (1000 * 60 * 60 * 24));

        // Adds one for the install day and one for the current day: install Monday 15:00 and now
        // Wednesday 10:00 gives 1 + 2 = 3; now Tuesday 10:00 gives 0 + 2 = 2.
        return diffInDays + 1 + 1;
    }


    /**
     * 首页 Connect 的点击次数
     */

    public static void incrementConnectCount() {
        int connectCount = getConnectCount();

        // Stores count + 1 under the key getConnectCount reads; with nothing stored yet the count
        // starts from 0, so the first call stores 1.
        KeyValueStore.put("sp_key_app_user_connect_count", ++connectCount);
    }

    public static void showGuideBackground(final HomeActivity activity) {
        // Precondition: the activity's current layout must contain both ids, or the visibility
        // calls below throw NullPointerException.
        View view = activity.findViewById(R.id.guide_view_main_bg);
        View contentLayout = activity.findViewById(R.id.guide_content_layout);

        view.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
        // Tapping the background dismisses both views through hideGuideBackground.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideGuideBackground(activity);
            }
        });
    }

    /** Hides the guide's dimmed background. */
    public static void hideGuideBackground(HomeActivity activity) {
        View view = activity.findViewById(R.id.guide_view_main_bg);
        View contentLayout = activity.findViewById(R.id.guide_content_layout);

        // INVISIBLE keeps the views' layout space, unlike GONE.
        view.setVisibility(View.INVISIBLE);
        contentLayout.setVisibility(View.INVISIBLE);
    }

    public static void maybeShowInterstitial(final Activity activity) {
        // Two inputs decide: whether the VPN time limit is reached, and whether ad scenes are
        // allowed.
        boolean vpnTimeZero = com.ixretec.turbo.vpn.common.ad.AdManager.INSTANCE.isTimeLimitReached();
        boolean interstitialEnable = AdSceneHandler.isAdsAllowed();

        // One show at most: with no VPN time left, the interstitial check below is not made.
        if (vpnTimeZero) {
            AdSceneHandler.showScene(activity, "ad_scenes_connect", null);
        } else if (interstitialEnable) {
            int connectCount = getConnectCount();

            // With time left, the connect ad waits for the second stored connect: a count of 1
            // shows nothing, 2 or more shows the connect scene.
            if (connectCount >= 2) {
                AdSceneHandler.showScene(activity, "ad_scenes_connect", null);
            }
        }
    }

    public static int getConnectCount() {
        // Defaults to 0 when nothing is stored yet.
        return KeyValueStore.getInt("sp_key_app_user_connect_count", 0);
    }

    /** Sends the app to the background (the launcher's home). */
    public static void goToLauncherHome(AppCompatActivity activity) {
        try {
            Intent mHomeIntent = new Intent(Intent.ACTION_MAIN);
            // ACTION_MAIN with CATEGORY_HOME and NEW_TASK brings up the launcher and leaves this
            // task in the background; any failure is printed and ignored.
            mHomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mHomeIntent.addCategory(Intent.CATEGORY_HOME);
            activity.startActivity(mHomeIntent);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void showVipGuideOrDialog(final HomeActivity activity, ViewGroup rewardLayout) {
        // The first call in a process shows the guide over rewardLayout; every later call shows
        // the reward dialog instead.
        if (guideShown) {
            NotifyGetVpnTimeDialogFragment.showDialog(activity.getDialogFragmentManager());
        } else {
            HomeHelper.showVipGuide(activity, rewardLayout);
        }
    }

    /**
     * 打开home
     */
    public static void openHome(Activity activity) {
        // Always targets HomeActivity, unlike the restart helpers, which relaunch the caller's
        // class.
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra("home_activity_launch_src", LAUNCH_SRC_HOME);
        ActivityStarter.start(activity, intent);
    }
}
