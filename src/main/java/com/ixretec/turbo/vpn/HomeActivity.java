/*
 * Runs the home screen of the VPN client. It binds to the shadowsocks service and observes
 * ServiceViewModel LiveData for state, traffic, status, idle and rebind events. Every state change
 * goes through applyState, which switches between the idle, connecting, connected and
 * disconnecting layouts and updates the shared fields currentState, isBusy, totalTraffic and
 * isStopping. Taps and launch intents go through connect and startConnect, which start, switch or
 * stop the tunnel via VpnStarter, or through a one-second stop-check loop that ends in
 * Core.stopService. When the user asked to connect, a Connected report is held back by a fixed
 * delay or a simulated progress loop that polls AdSceneHandler. onConnectedComplete then saves the
 * server and opens the summary. onCreate must create homePresenter before initViews, and find the
 * views before the first applyState.
 */
package com.ixretec.turbo.vpn;

import android.animation.AnimatorSet;
import android.app.backup.BackupManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.android.google.lifeok.activity;
import com.blankj.utilcode.util.FragmentUtils;
import com.ixretec.turbo.vpn.common.appproxy.ProxyAppsActivity;
import com.ixretec.turbo.vpn.common.bean.UpgradeConfigBean;
import com.ixretec.turbo.vpn.common.server.bean.ServerGroup;
import com.ixretec.turbo.vpn.common.server.bean.ServerResponse;
import com.ixretec.turbo.vpn.common.ui.CommonActivity;
import com.ixretec.turbo.vpn.common.ui.IxretecViewExtKt;
import com.ixretec.turbo.vpn.common.webview.WebViewActivity;
import com.ixretec.turbo.vpn.dialog.PreConnectVipServerDialogFragment;
import com.ixretec.turbo.vpn.dialog.RegionsLimitDialogFragment;
import com.ixretec.turbo.vpn.home.widget.HomeConnectButton;
import com.ixretec.turbo.vpn.menu.MenuFragment;
import com.ixretec.turbo.vpn.popup.UpdatePopup;
import com.ixretec.turbo.vpn.regions.RegionsActivity;
import com.ixretec.turbo.vpn.vip.widget.VpnVideoAdRewardHomeView;
import com.ixretec.turbo.vpn.vpn.ConnectedSummaryActivity;
import com.ixretec.turbo.vpn.vpn.SummaryActivity;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.bg.service.manager.KeepAliveManager;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.net.HttpsTester;
import com.github.shadowsocks.preference.MMKVStore;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bribeza.base.install.InstallState;
import com.bribeza.base.util.AnimationKt;
import com.bribeza.base.util.DebugLog;
import com.bribeza.base.util.Toasts;
import com.bribeza.base.util.YoloExtKt;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HomeActivity extends CommonActivity implements View.OnClickListener {
    private static final String TAG = HomeActivity.class.getSimpleName();
    private static final float BRIGHT_ALPHA = 0.83f;
    private static final float DIM_ALPHA = 0.4f;
    private ShadowsocksConnection shadowsocksConnection;
    private TextView uploadText;
    private TextView downloadText;
    /**
     * True from a Connecting or Stopping report, or a user stop in startConnect, until
     * onConnectedComplete or a Stopped report clears it. While it is true, checkBusy blocks the
     * connect button, the region picker and intent-driven connects.
     */
    private Boolean isBusy = false;
    /**
     * Only chooses which busy toast checkBusy shows. applyState clears it on every state report
     * and onConnectedComplete sets it.
     */
    private Boolean isStopping = false;
    private View connectingLayout;
    private View connectInfo;
    private View connectedTip;
    private PreConnectVipServerDialogFragment preConnectDialog;
    private ImageView currentRegionIcon;
    private TextView privacyText;
    private TextView connectingPercent;
    private ProgressBar connectingProgress;
    private ImageView connectIcon;
    private ImageView connectedSkyView;
    private HomeConnectButton connectButton;
    private LottieAnimationView connectingLottie;
    private DrawerLayout drawerLayout;
    private ImageView cotGuideImage;
    private LinearLayout connectInfoContainer;
    private View connectSpeedInfo;
    private TextView remainTimeText;
    /**
     * Static, so it outlives this activity instance within the process. Once checkReward or reward
     * result 9 sets it, every later checkReward shows the limit dialog again, unless the user is
     * whitelisted.
     */
    public static boolean regionsLimitShown = false;
    /**
     * Set only in startConnect, when a start, switch or stop is actually issued. While it is
     * false, a Connected report completes at once, with no progress wait, ad wait, user count or
     * summary screen.
     */
    private boolean connectRequested = false;
    /**
     * The screen's copy of the service state, written only by applyState. It starts as Idle and
     * initViews sets it to Idle again. startConnect, handleIntent and onResume decide from it.
     */
    private BaseService.State currentState = BaseService.State.Idle;
    private HomePresenter homePresenter;
    /**
     * Number of simulated progress ticks since resetProgress. onProgressTick shows about ten
     * percent per tick.
     */
    private int progressStep = 0;
    private boolean pulseStarted = false;
    /**
     * Starts at 1 and grows by one each time the privacy pulse finishes. startPulseAnimation stops
     * restarting once it passes 5.
     */
    private int pulseCount = 1;
    private VpnVideoAdRewardHomeView videoAdRewardView;
    /**
     * The last total reported by the service. Connecting zeroes it, and both onConnectedComplete
     * and the Stopped branch read it to choose between the no-traffic report and the summary
     * screen.
     */
    private long totalTraffic;
    /**
     * Created in initRemainTime, which runs after initViews. It is therefore still null during the
     * first applyState, whose Idle branch does not touch it.
     */
    private VpnTimeTextController remainTimeController;
    private final int maxRetryCount = 5;
    /**
     * Made by calling the factory's create directly, so each HomeActivity instance gets its own
     * VipCheckViewModel instead of one kept in a ViewModelStore.
     */
    private final com.bribeza.base.viewmodel.VipCheckViewModel rewardViewModel = new ViewModelProvider.AndroidViewModelFactory(com.bribeza.base.app.ApplicationHolder.INSTANCE.getApplication())
            .create(com.bribeza.base.viewmodel.VipCheckViewModel.class);
    private boolean rewardRequested = false;
    /**
     * Counts the one-second stop checks. startConnect resets it to 0 before scheduling the first
     * one.
     */
    private int retryCount = 0;

    /**
     * 刷新连接进度
     */
    private void updateProgress(int i) {
        // The label and the bar get the same value. On the last simulated tick that value can be
        // 100 to 109, and onProgressTick then replaces it with 100.
        connectingPercent.setText("CONNECTING..." + i + "%");
        connectingProgress.setProgress(i);
    }

    /**
     * 设置idle状态的ui
     */
    private void showIdleUi() {
        // Used for both Idle and Stopped. The screen ends with the info container gone, the
        // unconnected image showing, the button in its unconnected look, and the tap prompt at
        // 22sp via setConnectedLayout(false).
        DebugLog.d(TAG, "vpn do idle");
        connectSpeedInfo.setVisibility(View.INVISIBLE);
        connectInfoContainer.setVisibility(View.INVISIBLE);
        com.ixretec.turbo.vpn.vip.VipTimeSession.getInstance().onIdle();
        connectInfo.setVisibility(View.VISIBLE);
        connectingLayout.setVisibility(View.GONE);
        connectingLottie.cancelAnimation();
        connectingLottie.setVisibility(View.GONE);
        connectIcon.setVisibility(View.VISIBLE);
        connectedSkyView.setVisibility(View.GONE);
        connectIcon.setImageResource(R.mipmap.fox_home_img_unconnect);
        connectInfoContainer.setVisibility(View.GONE);
        connectButton.onUnConnect();
        remainTimeText.setText("TAP TO CONNECT");
        setConnectedLayout(false);
    }

    /**
     * Receives trafficId values and discards them.
     */
    private static void ignoreEvent(Long s) {

    }

    /**
     * 重置进度
     */
    private void resetProgress() {
        // Called only from the Connected branch, when the user asked to connect and no ad was
        // loaded yet. It restarts the simulated percentage from zero.
        progressStep = 0;
        scheduleProgressTick();
    }

    /**
     * 循环进度直到连接
     */
    private void scheduleProgressTick() {
        // nextInt(20) returns 0 to 19, so the wait is 0 to 1900 ms in 100 ms steps. The tick is
        // posted with this activity as its token, so removeCallbacksAndMessages(this) in
        // applyState and onDestroy drops it.
        long delay = new Random().nextInt(20) * 100;
        com.bribeza.base.util.MainHandler.get().postAtTime(this::onProgressTick, this, SystemClock.uptimeMillis() + delay);
    }

    /**
     * 定时更新
     */
    private void onProgressTick() {
        // The label shows the old step times ten plus 0 to 9, and then the step grows. For
        // example, the first tick shows 0–9%, and the tick that moves the step from 5 to 6 shows
        // 50–59%.
        int process = progressStep++ * 10 + new Random().nextInt(10);
        updateProgress(process);
        // True once progressStep reaches 11. On that tick the label first gets 100 to 109, is then
        // set to exactly 100, and the connection completes whether or not an ad is loaded.
        if (progressStep * 10 > 100) {
            updateProgress(100);
            onConnectedComplete();
        } else if (progressStep * 2 > 10) {
            if (com.telsavio.handler.handler.AdSceneHandler.isAdLoaded(getApplicationContext())) {
                onConnectedComplete();
            } else {
                scheduleProgressTick();
            }
        } else {
            scheduleProgressTick();
        }
    }

    /**
     * 连接完成
     */
    private void onConnectedComplete() {
        // Hides the first-start privacy line and ends the busy period. isStopping is set to true,
        // so a busy toast shown before the next state report names stopping.
        YoloExtKt.gone(privacyText);
        isStopping = true;
        isBusy = false;
        Profile profile = MMKVStore.INSTANCE.getProfile();
        // Stores the connected profile's host, port and ISO code through
        // VpnStarter.saveLastServer.
        VpnStarter.saveLastServer(profile.getHost(), profile.getRemotePort(), profile.getIsoCode());
        // totalTraffic is reset on Connecting and written by onTrafficChanged. The report here
        // therefore fires only while this session has received no traffic total above zero.
        if (totalTraffic <= 0) {
            // 无流量情况下才触发
            com.ixretec.turbo.vpn.common.report.biz.ConnectEvents.reportNoTraffic(getApplicationContext(), profile.isVip(), profile.getHost());
        }
        showConnectedUi();
        // Keeps an existing start time and records the current elapsedRealtime only when none is
        // stored. Connecting and Stopped clear the value. A repeated completion in the same
        // session therefore leaves the first start time in place.
        long lastConnectTime = com.ixretec.turbo.vpn.vpn.LastConnectTimeStore.get();
        com.ixretec.turbo.vpn.vpn.LastConnectTimeStore.save(lastConnectTime > 0 ? lastConnectTime : SystemClock.elapsedRealtime());
        // Counting, the connected report and ConnectedSummaryActivity apply only to connects made
        // by this screen.
        if (connectRequested) {
            HomeHelper.countUserConnect(this);
            com.ixretec.turbo.vpn.common.report.biz.ConnectEvents.reportConnected(getApplicationContext(), profile.isVip(), profile.getHost());
            ConnectedSummaryActivity.start(this);
            HomeHelper.onSummaryOpened(this);
        }
    }

    /**
     * 设置普通连接ui
     */
    private void showConnectedUi() {
        DebugLog.d(TAG, "vpn do connect");
        // Tells VipTimeSession whether the user asked for this connect.
        com.ixretec.turbo.vpn.vip.VipTimeSession.getInstance().onConnected(connectRequested);
        // The container report fires only when the container changes from not visible to visible.
        // Idle and connecting hide it, so each new connection reports once.
        if (connectInfoContainer.getVisibility() != View.VISIBLE) {
            com.ixretec.turbo.vpn.common.report.biz.GetTimeReporter.reportShowContainer(this);
            connectSpeedInfo.setVisibility(View.VISIBLE);
            connectInfoContainer.setVisibility(View.VISIBLE);
        }
        connectInfo.setVisibility(View.VISIBLE);
        connectingLayout.setVisibility(View.GONE);
        connectInfoContainer.setVisibility(View.VISIBLE);

        connectingLottie.cancelAnimation();
        connectingLottie.setVisibility(View.GONE);

        connectIcon.setVisibility(View.VISIBLE);
        connectIcon.setImageResource(R.mipmap.fox_home_img_connected);
        connectedSkyView.setVisibility(View.VISIBLE);

        connectButton.onConnected();
        setConnectedLayout(true);
    }

    /**
     * 设置connected ui (主要解决字体变大 以及要不要展示tip)
     */
    private void setConnectedLayout(boolean show) {
        // true selects the connected layout: a 32sp remaining-time text, the connected tip and the
        // info container. false selects 22sp with both of them gone.
        if (show) {
            remainTimeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f);
            connectedTip.setVisibility(View.VISIBLE);
            connectInfoContainer.setVisibility(View.VISIBLE);
        } else {
            remainTimeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
            connectedTip.setVisibility(View.GONE);
            connectInfoContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 重置剩余时间
     */
    private void resetRemainTime() {
        // The controller is started again in onResume.
        remainTimeController.stop();
    }

    /**
     * 展示disconnect ui
     */
    private void showDisconnectingUi() {
        // The connecting animation and the button's connecting look are reused for disconnecting.
        // The progress is set to 0, but the connecting layout that holds it stays gone.
        HomeHelper.hideGuideBackground(this);
        connectInfo.setVisibility(View.VISIBLE);
        connectingLayout.setVisibility(View.GONE);
        connectingLottie.playAnimation();
        connectingLottie.setVisibility(View.VISIBLE);
        connectIcon.setVisibility(View.INVISIBLE);
        remainTimeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
        remainTimeText.setText(getString(R.string.vpn_state_msg_disconnecting));
        DebugLog.d(TAG, "vpn do disconnecting");

        connectedTip.setVisibility(View.GONE);
        connectButton.onConnecting();
        updateProgress(0);
    }

    /**
     * init view
     */
    private void initViews() {
        // All views must be found before applyState below runs, because showIdleUi touches most of
        // them.
        drawerLayout = findViewById(R.id.dl_drawer_main);
        uploadText = findViewById(R.id.tv_main_upload);
        downloadText = findViewById(R.id.tv_main_download);
        currentRegionIcon = findViewById(R.id.regions_current_regions_icon);
        connectInfoContainer = findViewById(R.id.ll_home_connect_info_container);
        TextView btnView = findViewById(R.id.tv_home_time_normal_btn);
        videoAdRewardView = findViewById(R.id.tv_home_time_video_btn);
        remainTimeText = findViewById(R.id.tv_main_connect_remain_time);
        connectSpeedInfo = findViewById(R.id.ll_connect_speed_info);
        connectInfo = findViewById(R.id.ll_connect_info);
        connectingLayout = findViewById(R.id.ll_connecting);
        connectButton = findViewById(R.id.connect_button);
        connectedTip = findViewById(R.id.tv_connected_tip);
        connectingPercent = findViewById(R.id.tv_connecting_percent);
        connectingProgress = findViewById(R.id.connecting_progress);
        connectIcon = findViewById(R.id.connect_icon);
        connectingLottie = findViewById(R.id.connecting_lottie);
        connectedSkyView = findViewById(R.id.connected_sky_view);
        privacyText = findViewById(R.id.tv_privacy);
        cotGuideImage = findViewById(R.id.img_home_cot_guide);
        // homePresenter must already exist, which is why onCreate creates it before calling
        // initViews.
        homePresenter.updateConnectGuide(cotGuideImage);
        findViewById(R.id.home_layout_review).setVisibility(HomeHelper.shouldShowReview() ? View.VISIBLE : View.GONE);
        setupPrivacyText();
        resetTrafficText();
        // Shows the idle layout before any service state arrives. The Idle branch leaves
        // remainTimeController alone, which is still null at this point.
        applyState(BaseService.State.Idle, "");
        // Sets up the normal-time button and the video-reward button together through the
        // presenter.
        homePresenter.timeButtons(this, btnView, videoAdRewardView).setUp();
        // Adds the drawer menu fragment into its container. The drawer itself is opened from
        // onClick.
        FragmentUtils.add(getDialogFragmentManager(), MenuFragment.newInstance(), R.id.menu_fragment);
    }

    private void onTrafficChanged(Pair pair) {
        // The cast happens outside the try block, so only failures while reading or formatting the
        // stats are caught and printed.
        TrafficStats result = (TrafficStats) pair.getSecond();
        try {
            uploadText.setText(Formatter.formatFileSize(this.getApplicationContext(), result.getTxRate()) + "/s");
            downloadText.setText(Formatter.formatFileSize(this.getApplicationContext(), result.getRxRate()) + "/s");
            // Stored after the rates are shown. If anything above throws, the previous total
            // stays.
            totalTraffic = result.getTotal();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置ui为0
     */
    private void resetTrafficText() {
        uploadText.setText(Formatter.formatFileSize(this.getApplicationContext(), 0L) + "/s");
        downloadText.setText(Formatter.formatFileSize(this.getApplicationContext(), 0L) + "/s");
    }

    private void setupPrivacyText() {
        // The privacy note and its pulse appear only on the first start reported by InstallState.
        // Otherwise the note is hidden.
        if (InstallState.isFirstStart()) {
            String privacyStr = getResources().getString(R.string.privacy_policy);
            // Only the policy name inside the sentence is clickable. It opens the policy page in
            // WebViewActivity, and the lambda returns null to satisfy the Kotlin Unit signature.
            IxretecViewExtKt.setClickableSpan(privacyText, "By Using this app, you agree the " + privacyStr + ".", privacyStr, getResources().getColor(
                    R.color.color_2EA8E5), view -> {
                WebViewActivity.start(HomeActivity.this, "https://policy.example/static/privacy-policy.html");
                return null;
            });
            YoloExtKt.visible(privacyText);
            // Guarded by pulseStarted, so the pulse runs only once per activity instance.
            startPulseAnimation();
        } else {
            YoloExtKt.gone(privacyText);
        }
    }

    /**
     * 底层连接状态刷新ui
     */
    private void applyState(BaseService.State state, String msg) {
        // Called on every state report, and also from onCreate and onNewIntent.
        MetaconidUnportrayed.HomeUpdateHook.onHomeUpdated();
        isStopping = false;
        // The previous state is kept only to detect a Connected report repeated after Connected.
        BaseService.State previous = currentState;
        currentState = state;
        // The simulated progress and the completion delay are for a tunnel that is up: leaving
        // Connected drops what is still pending of them.
        if (state != BaseService.State.Connected) {
            com.bribeza.base.util.MainHandler.get().removeCallbacksAndMessages(this);
        }
        // The chat may send only while the VPN is connected.
        com.bribeza.chat.access.ChatAccessGate.setVpnConnected(state == BaseService.State.Connected);
        switch (state) {
            case Idle:
                showIdleUi();
                break;
            case Connecting:
                isBusy = true;
                // Zeroed so that the Stopped branch and onConnectedComplete see only traffic from
                // this session.
                totalTraffic = 0;
                showConnectingUi();
                resetTrafficText();
                resetRemainTime();
                // Cleared so that onConnectedComplete records a new start time for this
                // connection.
                com.ixretec.turbo.vpn.vpn.LastConnectTimeStore.clear();
                break;
            case Connected:
                homePresenter.hideConnectGuide(cotGuideImage);
                // The connect ad scene is loaded on every Connected report, including repeated
                // ones, before the repeat check.
                com.telsavio.handler.handler.AdSceneHandler.loadScene(HomeActivity.this, "ad_scenes_connect");
                // A repeated Connected report (a rebind, a status callback) leaves the connect that
                // is running or done as it is.
                if (previous == BaseService.State.Connected) {
                    break;
                }
                if (connectRequested) {
                    if (com.telsavio.handler.handler.AdSceneHandler.isAdLoaded(getApplicationContext())) {
                        // The completion delay is 5 s by default and 1 s when isAdsAllowed
                        // is true. In the 1 s case showConnectingUi is not forced, even when not
                        // busy.
                        int delay = 5000;
                        if (com.telsavio.handler.handler.AdSceneHandler.isAdsAllowed()) {
                            delay = 1000;
                        } else if (!isBusy) {
                            showConnectingUi();
                        }
                        // Posted with this activity as the token, so a state other than Connected,
                        // or onDestroy, cancels the pending completion.
                        com.bribeza.base.util.MainHandler.get().postAtTime(new Runnable() {
                            @Override
                            public void run() {
                                onConnectedComplete();
                            }
                        }, this, SystemClock.uptimeMillis() + delay);
                    } else {
                        if (!isBusy) {
                            showConnectingUi();
                        }
                        // No ad is loaded yet, so the simulated progress loop waits for one, for
                        // up to eleven ticks.
                        resetProgress();
                    }
                } else {
                    // Covers a tunnel that was already up, or one the screen did not request, such
                    // as one seen when the screen opens. It completes at once without the summary
                    // screen.
                    onConnectedComplete();
                }

                break;
            case Stopping:
                // Busy stays true until Stopped, so connect and region taps show a busy toast
                // during shutdown.
                isBusy = true;
                showDisconnectingUi();
                break;
            case Stopped:
                // 有消息时才打点
                if (!TextUtils.isEmpty(msg)) {
                    Profile profile = MMKVStore.INSTANCE.getProfile();
                    com.ixretec.turbo.vpn.common.report.biz.ConnectEvents.reportNoTraffic(getApplicationContext(), profile.isVip(), profile.getHost());
                }
                // Clears the busy state, shows idle, zeroes the speed text, hides the guide
                // background and stops the remaining-time display.
                isBusy = false;
                showIdleUi();
                resetTrafficText();
                HomeHelper.hideGuideBackground(this);
                resetRemainTime();
                // A summary screen is shown only if some traffic total above zero was seen in this
                // session (the value is reset on Connecting).
                if (totalTraffic > 0) {
                    //连接期间产生的总流量，有流量才展示Summary页面
                    SummaryActivity.start(HomeActivity.this);
                    // Set by the stop paths in startConnect and checkStopTimeout, and consumed
                    // only here. If no traffic was seen, it stays true until a later Stopped
                    // report that did see traffic.
                    if (HomeHelper.disconnectAdPending) {
                        //为true时，先将flag变为false，再展示插屏
                        HomeHelper.disconnectAdPending = false;
                        com.telsavio.handler.handler.AdSceneHandler.showScene(HomeActivity.this, "ad_scenes_disconnect", new PrivoTro.AdShowCallback() {
                            @Override
                            public void onAdShown(String adId, String adFormat, String adPlatform) {

                            }

                            @Override
                            public void onAdClosed(String adId, String adFormat, String adPlatform) {

                            }

                            @Override
                            public void PoretProtore(String adId, String adFormat, String adPlatform) {

                            }
                        });
                    }
                }
                // Cleared so the next connection starts a new timing.
                com.ixretec.turbo.vpn.vpn.LastConnectTimeStore.clear();
                break;
            default:
                break;
        }
    }

    /**
     * 检查断开超时
     */
    private void checkStopTimeout() {

        // && binds tighter than ||, so retryCount is always incremented first. The loop ends on
        // the 4th check (about 4 s at 1 s spacing) if isAdLoaded passes, and on the 7th
        // (about 7 s) regardless. It never reads currentState, so it always ends in the calls
        // below, even if the service has already stopped.
        if (++retryCount > 3 && com.telsavio.handler.handler.AdSceneHandler.isAdLoaded(getApplicationContext()) || retryCount > 6) {
            // After the loop ends, disconnectAdPending lets the Stopped branch show the disconnect
            // ad scene. VpnStarter.lastGroup is cleared before the next start.
            HomeHelper.disconnectAdPending = true;
            Core.INSTANCE.stopService();
            VpnStarter.lastGroup = null;
        } else {
            scheduleStopCheck();
        }
    }

    /**
     * report
     */
    private void onReportEvent(Boolean state) {
        // Only a true value sends the service event report.
        if (state) {
            com.ixretec.turbo.vpn.common.report.biz.ConnectEvents.reportServiceEvent(getApplicationContext());
        }
    }

    /**
     * bindListener
     */
    private void bindListeners() {
        findViewById(R.id.tv_main_select_source).setOnClickListener(this);
        findViewById(R.id.connect_button).setOnClickListener(this);
        findViewById(R.id.menu_button).setOnClickListener(this);
        findViewById(R.id.connect_icon).setOnClickListener(this);
    }

    /**
     * rebind the service connection
     */
    private void reconnectService(Boolean state) {
        // Drops the service binding and binds again with a null callback. The Boolean value is not
        // read.
        shadowsocksConnection.disconnect(this);
        shadowsocksConnection.connect(this, null);
    }

    /**
     * register viewModel
     */
    private void observeViewModel() {
        // Scoped to this activity. The observers are tied to its lifecycle, so they receive values
        // only while it is started.
        com.github.shadowsocks.mvvm.ServiceViewModel serviceViewModel = new ViewModelProvider(this).get(com.github.shadowsocks.mvvm.ServiceViewModel.class);
        // Monitor service connection status changes
        serviceViewModel.getState().observe(this, this::onStateChanged);
        // Report event
        serviceViewModel.getReportTrigger().observe(this, this::onReportEvent);
        // Monitor network traffic changes
        serviceViewModel.getTraffic().observe(this, this::onTrafficChanged);
        serviceViewModel.getTrafficId().observe(this, HomeActivity::ignoreEvent);
        // Monitor service status
        serviceViewModel.getServiceStatus().observe(this, this::onServiceStatus);
        // Reset to idle
        serviceViewModel.getIdle().observe(this, this::onIdleEvent);
        // Rebind the service connection
        serviceViewModel.getRebind().observe(this, this::reconnectService);
    }

    /**
     * Monitor service connection status changes
     */
    private void onStateChanged(Triple stateStringStringTriple) {
        // The Triple carries the state first and the message third. The second element is not
        // read.
        applyState((BaseService.State) stateStringStringTriple.getFirst(), (String) stateStringStringTriple.getThird());
    }

    private void onServiceStatus(com.github.shadowsocks.aidl.ServiceStatus status) {
        BaseService.State state = BaseService.State.Idle;
        try {
            // Turns the numeric state into an enum constant by position. An out-of-range index
            // throws, is printed, and leaves the default Idle.
            state = BaseService.State.values()[status.getState()];
        } catch (Throwable e) {
            e.printStackTrace();
        }
        applyState(state, "");
    }

    /**
     * initAds
     */
    private void initConsent() {
        // Gathers ad consent, and then mirrors the result into Firebase Analytics.
        com.telsavio.telsavio.AdLibrary.gatherConsent(this, null, new com.telsavio.telsavio.ad.manager.ConsentManager.OnConsentGatheredListener() {
            @Override
            public void onConsentGathered(@Nullable com.google.android.ump.FormError consentInformation) {
                com.telsavio.telsavio.ad.manager.ConsentManager.Companion adManager = com.telsavio.telsavio.ad.manager.ConsentManager.Companion;
                adManager.getInstance(HomeActivity.this).canRequestAds();
                // The second canRequestAds result is the one passed on. The first call's return
                // value is discarded.
                boolean canRequestAds = adManager.getInstance(HomeActivity.this).canRequestAds();
                setConsent(canRequestAds);
            }
        });
    }

    private void setConsent(final boolean consent) {
        try{
            // One status is applied to all four consent types. For example, false sets analytics
            // storage, ad storage, ad user data and ad personalization all to DENIED.
            FirebaseAnalytics.ConsentStatus firebaseConsent = consent
                    ? FirebaseAnalytics.ConsentStatus.GRANTED
                    : FirebaseAnalytics.ConsentStatus.DENIED;
            Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consentMap = new HashMap<>();
            consentMap.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, firebaseConsent);
            consentMap.put(FirebaseAnalytics.ConsentType.AD_STORAGE, firebaseConsent);
            consentMap.put(FirebaseAnalytics.ConsentType.AD_USER_DATA, firebaseConsent);
            consentMap.put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, firebaseConsent);
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(com.bribeza.base.app.ApplicationHolder.INSTANCE.getApplication());
            // Any exception from Firebase is swallowed without a retry.
            firebaseAnalytics.setConsent(consentMap);
        } catch (Exception e) {
        }
    }

    /**
     * check reward
     */
    private void checkReward() {
        // Whitelisted users skip every reward and limit check. Reward result 0 sets this flag.
        if (!com.bribeza.cache.storage.KeyValueStore.getBoolean("sp_key_app_white_list_user", false)) {
            if (regionsLimitShown) {
                RegionsLimitDialogFragment.show(getDialogFragmentManager());
            } else if (rewardRequested) {
                rewardViewModel.check();
            } else if (!com.ixretec.turbo.vpn.common.ad.AdManager.INSTANCE.isTimeLimitReached()) {
                rewardRequested = true;
                rewardViewModel.getResult().observe(this, this::onRewardResult);
                rewardViewModel.check();
            } else {
                // The time limit has already been reached, so the limit dialog is shown without
                // asking the view model.
                regionsLimitShown = true;
                RegionsLimitDialogFragment.show(getDialogFragmentManager());
            }
        }
    }

    /**
     * init remain dialog
     */
    private void initRemainTime() {
        // Reads the stored service state, not currentState, and keeps the last connect time only
        // when that state is Stopped.
        if (MMKVStore.INSTANCE.getState() != BaseService.State.Stopped) {
            com.ixretec.turbo.vpn.vpn.LastConnectTimeStore.clear();
        }
        remainTimeController = new VpnTimeTextController();
        // Binds the controller to the same text view that also shows the tap and disconnecting
        // prompts.
        remainTimeController.bind(this, findViewById(R.id.tv_main_connect_remain_time));
    }

    private void refreshSelectedRegion() {
        ServerGroup target = com.ixretec.turbo.vpn.common.cloud.ServerGroupSelector.getSelectedGroup();
        ServerResponse cloud = com.ixretec.turbo.vpn.common.cloud.ServerConfigManager.getServerResponse();
        // Check to see if the original selected ServerGroup still exists
        for (ServerGroup serverGroup : cloud.serverGroups) {
            // Type 0: kept if a group still contains its first server
            if (target.type == 0 && !serverGroup.profiles.isEmpty() && !target.profiles.isEmpty() && serverGroup.profiles.contains(target.profiles.get(0))) {
                updateCurrentRegion(target);
                return;
            }
            // Type 1: kept if a group with the same key exists
            if (target.type == 1 && TextUtils.equals(target.groupId, serverGroup.groupId)) {
                updateCurrentRegion(target);
                return;
            }
            // Type 2: always kept
            if (target.type == 2) {
                updateCurrentRegion(target);
                return;
            }
        }
        // Otherwise pick a new group and show it
        ServerGroup finalSelected = com.ixretec.turbo.vpn.common.cloud.ServerGroupSelector.buildAutoGroup(cloud.serverGroups);
        com.ixretec.turbo.vpn.common.cloud.ServerGroupSelector.saveSelectedGroup(finalSelected);
        updateCurrentRegion(finalSelected);
    }

    /**
     * update config
     */
    private void checkUpgrade() {
        final UpgradeConfigBean upgradeConfig = com.ixretec.turbo.vpn.common.cloud.CloudConfigManager.getInstance().getCloudConfig().getUpgradeConfig();
        // The popup is shown only when the cloud config's version code is at least 1725. The
        // negation of forceUpdate is passed as the popup's fourth argument.
        if (1725 <= upgradeConfig.getVersionCode()) {
            UpdatePopup popup = new UpdatePopup(HomeActivity.this);
            popup.showWithText(upgradeConfig.getTitle(), upgradeConfig.getUpdateDesc(), "GOT IT", !upgradeConfig.getForceUpdate(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // jumpType 0 opens the URL in the store, and any other value opens it in the
                    // browser.
                    if (upgradeConfig.getJumpType() == 0) {
                        YoloExtKt.openInStore(getApplicationContext(), upgradeConfig.getUrl());
                    } else {
                        YoloExtKt.openInBrowser(getApplicationContext(), upgradeConfig.getUrl());
                    }
                    return null;
                }
            });
        }
    }

    /**
     * scale txt
     */
    private void startPulseAnimation() {
        if (!pulseStarted) {
            pulseStarted = true;
            AnimatorSet pulseSet = new AnimatorSet();
            pulseSet.playSequentially(AnimationKt.scaleAnimator(privacyText, 300L, 1f, 1.01f, 1f, 1.1f), AnimationKt.scaleAnimator(privacyText, 300L, 1.01f, 1f, 1.1f, 1f));
            AnimationKt.doOnEnd(pulseSet, animator -> {
                pulseCount++;
                // Each finished run grows pulseCount, and the set restarts while the count is 5 or
                // less. Starting from 1, it plays five times in all, and then the scale is reset
                // to 1.
                if (pulseCount > 5) {
                    privacyText.setScaleX(1f);
                    privacyText.setScaleY(1f);
                } else {
                    pulseSet.start();
                }
                return null;
            });
            pulseSet.start();
        }
    }

    /**
     * reset to idle
     */
    private void onIdleEvent(Boolean bean) {
        // An idle event from the view model forces the idle layout, whatever currentState was.
        applyState(BaseService.State.Idle, "");
    }

    /**
     * show cold enter ad
     */
    private void showColdEnterAd() {
        // Runs at the very start of onCreate, before super.onCreate and setContentView.
        com.telsavio.handler.handler.AdSceneHandler.showScene(this, "ad_scenes_cold_enter", null);
    }

    /**
     * 更新连接中的过程ui
     */
    private void showConnectingUi() {
        // Hides the connection info and shows the connecting layout and animation. The label
        // starts at 1% rather than 0.
        DebugLog.d(TAG, "vpn do connecting");
        connectSpeedInfo.setVisibility(View.INVISIBLE);
        connectInfoContainer.setVisibility(View.INVISIBLE);
        connectInfo.setVisibility(View.GONE);
        connectingLayout.setVisibility(View.VISIBLE);
        connectInfoContainer.setVisibility(View.GONE);
        connectingLottie.playAnimation();
        connectingLottie.setVisibility(View.VISIBLE);
        connectIcon.setVisibility(View.INVISIBLE);

        connectButton.onConnecting();
        updateProgress(1);
    }

    private void onRewardResult(Integer res) {
        // Result 9 means the limit was reached, and 0 marks the user as whitelisted. Other values
        // change nothing.
        switch (res) {
            case 9:
                // 达到上限
                regionsLimitShown = true;
                RegionsLimitDialogFragment.show(getDialogFragmentManager());
                MMKVStore store = MMKVStore.INSTANCE;
                // Uses the stored service state rather than currentState to decide whether to stop
                // the tunnel.
                if (store.getState() == BaseService.State.Connecting || store.getState() == BaseService.State.Connected) {
                    Core.INSTANCE.stopService();
                }
                break;
            case 0:
                // Once stored, checkReward returns without any checks on every later start.
                com.bribeza.cache.storage.KeyValueStore.put("sp_key_app_white_list_user", Boolean.TRUE);
                break;
            default:
                break;
        }
    }

    /**
     * schedule
     */
    private void scheduleStopCheck() {
        // Each stop check is one second after the previous one, and checkStopTimeout schedules the
        // next one until it ends.
        com.bribeza.base.util.MainHandler.get().postDelayed(this::checkStopTimeout, 1000L);
    }

    /**
     * handle the launch intent
     */
    private void handleIntent() {
        // Called from onCreate and onNewIntent. onNewIntent stores the new intent first, so
        // getIntent returns it.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (com.github.shadowsocks.utils.Actions.INSTANCE.getConnectAction().equals(action)) {
            // When reached from onCreate, handleIntent runs after initViews set the screen's state
            // to Idle and before the service is bound, so the service's stored state is read.
            BaseService.State state = MMKVStore.INSTANCE.getState();
            // Already connected: the presenter's normal-time request is sent with false.
            if (state == BaseService.State.Connected) {
                homePresenter.requestNormalTime(getApplicationContext(), false);
            }
            // Auto-connects only when the stored state is Idle or Stopped and no connect or stop
            // is in progress.
            if ((state == BaseService.State.Idle || state == BaseService.State.Stopped) && !checkBusy()) {
                connect(false, false);
            }
        }
        // A missing extra gives -1, which matches no case.
        switch (intent.getIntExtra("home_activity_launch_src", -1)) {
            case HomeHelper.LAUNCH_SRC_HOME:
                openRegions();
                break;
            case HomeHelper.LAUNCH_SRC_VIDEO_TIME:
                videoAdRewardView.setClickListenerFromSource(true);
                break;
            case ProxyAppsActivity.HOME_LAUNCH_SRC:
                // When called from onCreate, currentState is still Idle, so the restart happens
                // only for an intent arriving through onNewIntent after a Connected report.
                if (currentState == BaseService.State.Connected) {
                    Toasts.show(R.string.app_proxy_setting_changed_and_restart_vpn_txt);
                    startConnect(com.ixretec.turbo.vpn.common.cloud.ServerGroupSelector.getSelectedGroup(), true, false);
                } else {
                    Toasts.show(R.string.app_proxy_setting_changed_txt);
                }
                break;
            case HomeHelper.LAUNCH_SRC_NOTIFY:
                // The notification connects with auto-selection and skips the VIP prompt.
                connect(true, true);
                break;
            case HomeHelper.LAUNCH_SRC_NORMAL_TIME:
                homePresenter.requestNormalTime(getApplicationContext(), true);
                break;
            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10:
                // Only request 10 with result 10 is handled. It carries the chosen ServerGroup
                // inside the current_server bundle.
                switch (resultCode) {
                    case 10:
                        if (data != null) {
                            Bundle bundle = data.getBundleExtra("current_server");
                            if (bundle == null) {
                                return;
                            }
                            ServerGroup bean = bundle.getParcelable("current_server_bundle");
                            updateCurrentRegion(bean);
                            // Calls startConnect directly, so the VIP prompt is skipped. With
                            // switchServer true, a running tunnel switches servers instead of
                            // stopping.
                            startConnect(bean, true, false);
                        }
                        break;
                    default:
                }
                break;
            default:
        }
    }

    @Override
    public void onBackPressed() {
        // Hands back presses to HomeHelper.goToLauncherHome instead of the default handling.
        HomeHelper.goToLauncherHome(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.connect_button:
            case R.id.tv_main_connect_remain_time:
            case R.id.connect_icon:
                // The same tap starts or stops the tunnel. startConnect stops when the current
                // state can stop.
                if (!checkBusy()) {
                    connect(false, false);
                    homePresenter.hideConnectGuide(cotGuideImage);
                }
                break;
            case R.id.tv_main_select_source:
                openRegions();
                break;
            case R.id.menu_button:
                drawerLayout.openDrawer(GravityCompat.START);
                break;
            default:

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        showColdEnterAd();
        KeepAliveManager.INSTANCE.startKeepAliveService(this);
        homePresenter = new HomePresenter();
        // homePresenter is created before initViews needs it. The cold-start ad and the keep-alive
        // service are started even before super.onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_home_content);
        com.ixretec.turbo.vpn.common.report.biz.ConnectEvents.reportHomeShow(getApplicationContext());
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, 0);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.home_tool_bar));
        initViews();
        // handleIntent runs before the service is bound, so its connect-action check reads the
        // stored state through MMKVStore.
        handleIntent();
        bindListeners();
        observeViewModel();
        initRemainTime();
        //connect VPN service
        shadowsocksConnection = ((FoxApplication) getApplication()).getShadowsocksConnection();
        shadowsocksConnection.connect(this, null);
        refreshSelectedRegion();
        MetaconidUnportrayed.HomeUpdateHook.onHomeUpdated();
        //UpdatePopup
        checkUpgrade();
        initConsent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding made in onCreate.
        shadowsocksConnection.disconnect(this);
        // The progress ticks and the completion delay would run against this finished screen.
        com.bribeza.base.util.MainHandler.get().removeCallbacksAndMessages(this);
        // Tells Android backup that app data has changed.
        new BackupManager(this).dataChanged();
        HomeHelper.homePaused = false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Stored before handleIntent, because handleIntent reads getIntent.
        setIntent(intent);
        super.onNewIntent(intent);
        handleIntent();
        MetaconidUnportrayed.HomeUpdateHook.onHomeUpdated();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // homePaused is true only while paused; onResume and onDestroy set it back to false.
        HomeHelper.homePaused = true;
    }

    @Override
    protected void onResume() {
        activity.onMsg(this);
        super.onResume();
        // Each resume runs an HTTPS test and an auth refresh.
        HttpsTester.INSTANCE.test(getApplicationContext(), null);
        com.ixretec.turbo.vpn.common.auth.AuthRefresher.getInstance().refresh();
        HomeHelper.homePaused = false;
        if (currentState == BaseService.State.Connected) {
            // The resume ad scene is preloaded only while the tunnel is connected.
            com.telsavio.handler.handler.AdSceneHandler.loadScene(this, "ad_scenes_home_resume_connect");
        }
        // Stopped again in onStop, so the remaining time only updates while the screen is visible.
        remainTimeController.start();
        // This is a one-shot flag, cleared before acting. connect() sets vipRewardEarned to false
        // before showing the prompt, so the toast appears unless it was set true later.
        if (HomeHelper.backFromVipRewardAd) {
            HomeHelper.backFromVipRewardAd = false;
            if (HomeHelper.vipRewardEarned) {
                if (preConnectDialog != null) {
                    preConnectDialog.dismiss();
                }
                // The reward was earned, so the VIP prompt is dismissed and the selected group
                // connects with switchServer set.
                startConnect(com.ixretec.turbo.vpn.common.cloud.ServerGroupSelector.getSelectedGroup(), true, false);
            } else {
                Toasts.show(R.string.toast_video_ads_watch_whole);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the reward and limit checks repeat each time the screen comes
        // back.
        checkReward();
        HomeHelper.homeStarted = true;
        // 1000 is passed on start and 0 on stop. The stop call is skipped while
        // summaryStarted is set.
        shadowsocksConnection.setBandwidthTimeout(1000L);
    }

    @Override
    protected void onStop() {
        // homeStarted is true only between onStart and onStop.
        HomeHelper.homeStarted = false;
        if (!HomeHelper.summaryStarted) {
            shadowsocksConnection.setBandwidthTimeout(0L);
        }
        super.onStop();
        remainTimeController.stop();
    }

    /**
     * @param autoSelect 是否先自动选择最佳服务器
     * @param force      是否跳过vip服务器提示
     */
    public void connect(boolean autoSelect, boolean force) {
        // The saved selection is used unless autoSelect builds, saves and displays a new automatic
        // group.
        ServerGroup group = com.ixretec.turbo.vpn.common.cloud.ServerGroupSelector.getSelectedGroup();
        if (autoSelect) {
            group = com.ixretec.turbo.vpn.common.cloud.ServerGroupSelector.buildAutoGroup(com.ixretec.turbo.vpn.common.cloud.ServerConfigManager.getServerResponse().serverGroups);
            com.ixretec.turbo.vpn.common.cloud.ServerGroupSelector.saveSelectedGroup(group);
            updateCurrentRegion(group);
        }
        // The prompt is skipped when force is true or already Connected. Otherwise it depends on
        // group.isVipGroup().
        if (!force && currentState != BaseService.State.Connected && group.isVipGroup()) {
            // The reward flag is cleared before the prompt, so onResume can tell whether the
            // reward was earned this time.
            HomeHelper.vipRewardEarned = false;
            preConnectDialog = new PreConnectVipServerDialogFragment();
            preConnectDialog.showNow(getDialogFragmentManager(), PreConnectVipServerDialogFragment.class.getSimpleName());
        } else {
            startConnect(group, autoSelect, force);
        }
    }

    private void startConnect(ServerGroup selected, boolean switchServer, boolean force) {
        // The guide is hidden on any start, switch or stop attempt, even one rejected below.
        homePresenter.hideConnectGuide(cotGuideImage);
        // The network check applies only when nothing is running, so a switch or stop still goes
        // ahead offline.
        if ((currentState == BaseService.State.Idle || currentState == BaseService.State.Stopped) && !com.bribeza.base.util.NetworkUtil.isConnected(getApplicationContext())) {
            Toasts.show(R.string.network_unavailable_warning_str);
        } else if (currentState == BaseService.State.Connecting) {
            Toasts.show(R.string.vpn_is_connecting_warning_str);
        } else {
            // Marks that this screen issued the request, so the next Connected report waits for
            // progress or an ad and then opens the summary.
            connectRequested = true;
            // getCanStop decides between stopping or switching and starting a new tunnel.
            if (currentState.getCanStop()) {
                com.ixretec.turbo.vpn.vip.VipTimeSession.getInstance().onStopping();
                if (switchServer) {
                    // Switching restarts with the new group and never enters the busy disconnect
                    // path.
                    VpnStarter.start(getApplicationContext(), selected, true);
                } else {
                    // A user stop does not stop the service at once. It shows disconnecting,
                    // preloads the disconnect ad, sets the ad flag and starts the one-second check
                    // loop from zero.
                    isBusy = true;
                    showDisconnectingUi();
                    com.telsavio.handler.handler.AdSceneHandler.loadScene(this, "ad_scenes_disconnect");
                    HomeHelper.disconnectAdPending = true;
                    retryCount = 0;
                    scheduleStopCheck();
                }
            } else {
                // The tunnel is not running, so a start is issued whatever switchServer says.
                VpnStarter.start(getApplicationContext(), selected, false);
            }
        }
    }

    private void updateCurrentRegion(ServerGroup selected) {
        // Shows the group on the current-region icon only. The other views passed are null.
        com.ixretec.turbo.vpn.common.tool.GroupViewTool.showGroup(null, currentRegionIcon, null, getApplicationContext(), selected);
    }

    private void openRegions() {
        if (!checkBusy()) {
            RegionsActivity.start(this);
        }
    }

    /**
     * Returns true and shows a toast while busy. The toast names stopping or connecting according
     * to isStopping.
     */
    public Boolean checkBusy() {
        if (isBusy) {
            if (isStopping) {
                Toasts.show(R.string.vpn_is_stoping_warning_str);
            } else {
                Toasts.show(R.string.vpn_is_connecting_warning_str);
            }
            return true;
        }
        return false;
    }
}
