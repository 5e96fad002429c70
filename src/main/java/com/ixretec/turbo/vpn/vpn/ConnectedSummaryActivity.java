/*
 * Shows a summary screen while the VPN is connected, with the region of the last selected server
 * group, live upload and download rates, and a running connected-time label. Traffic and idle
 * updates come from an activity-scoped ServiceViewModel, and any idle update closes the screen. An
 * ad scene is requested on create and again on finish. onStart and onStop share the HomeHelper
 * flags with the home screen to decide the bandwidth timeout on the shared Shadowsocks connection.
 * onResume opens HomeActivity whenever the stored service state is not Connected.
 */
package com.ixretec.turbo.vpn.vpn;

import PrivoTro.AdShowCallback;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixretec.turbo.vpn.FoxApplication;
import com.ixretec.turbo.vpn.HomeActivity;
import com.ixretec.turbo.vpn.R;
import com.ixretec.turbo.vpn.HomeHelper;
import com.ixretec.turbo.vpn.common.server.bean.ServerGroup;
import com.ixretec.turbo.vpn.common.ui.CommonActivity;
import com.ixretec.turbo.vpn.dialog.NotifyGetVpnTimeDialogFragment;
import com.ixretec.turbo.vpn.vip.widget.VpnTimeAdContainerView;
import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.mvvm.ServiceViewModel;
import com.github.shadowsocks.preference.MMKVStore;
import com.telsavio.handler.hotsplash.HotSplashPageActivity;
import com.bribeza.cache.storage.KeyValueStore;

import java.util.List;

import kotlin.Pair;

public class ConnectedSummaryActivity extends CommonActivity {

    private TextView regionNameView;
    private ImageView regionFlagView;
    private TextView connectedTimeView;
    private TextView uploadView;
    private TextView downloadView;
    private View timeGuideView;
    private VpnTimeAdContainerView addTimeContainerView;

    private boolean adReady;
    private ShadowsocksConnection shadowsocksConnection;
    /**
     * Bound to connectedTimeView in initViewModels, started in onResume and onVpnDisconnected, and
     * stopped in onStop.
     */
    private com.ixretec.turbo.vpn.VpnTimeTextController connectedTimeController;

    /**
     * Must run after bindViews, because bind needs connectedTimeView to be already looked up.
     */
    private void initViewModels() {
        ServiceViewModel viewModel = new ViewModelProvider(this).get(ServiceViewModel.class);
        // Every idle value, true or false, goes to onVpnDisconnected, which finishes the activity.
        viewModel.getIdle().observe(this, connected -> onVpnDisconnected(connected));
        viewModel.getTraffic().observe(this, updateUI -> updateTraffic(updateUI));
        connectedTimeController = new com.ixretec.turbo.vpn.VpnTimeTextController();
        connectedTimeController.bind(this, connectedTimeView);
    }

    private void bindViews() {
        findViewById(R.id.back_button).setOnClickListener(this::onBackClicked);
        regionNameView = findViewById(R.id.tv_summary_regions_name);
        regionFlagView = findViewById(R.id.img_connect_region_flag);
        connectedTimeView = findViewById(R.id.tv_summary_connected_time);
        uploadView = findViewById(R.id.tv_summary_total_upload);
        downloadView = findViewById(R.id.tv_summary_total_download);
        timeGuideView = findViewById(R.id.img_home_time_guide);
        addTimeContainerView = (VpnTimeAdContainerView) findViewById(R.id.summary_add_time_view_container);
        // Runs from onCreate, so the dialog is requested each time the activity is created.
        NotifyGetVpnTimeDialogFragment.showDialog(getDialogFragmentManager());
    }

    private void updateTraffic(Pair updatePair) {
        // The cast sits outside the try, so only errors from formatting and setText are caught and
        // printed.
        TrafficStats trafficStats = (TrafficStats) updatePair.getSecond();
        try {
            uploadView.setText(Formatter.formatFileSize(getApplicationContext(), trafficStats.getTxRate()) + "/s");
            downloadView.setText(Formatter.formatFileSize(getApplicationContext(), trafficStats.getRxRate()) + "/s");
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * With a null group the name and flag views keep what the layout gave them.
     */
    private void loadRegion(@Nullable ServerGroup selectedServer) {
        if (selectedServer == null) {
            return;
        }
        com.ixretec.turbo.vpn.common.tool.GroupViewTool.showGroup(regionNameView, regionFlagView, null, this, selectedServer);
    }

    /**
     * The argument is not read. Restarting the timer and then finishing also runs the ad check in
     * finish.
     */
    private void onVpnDisconnected(Boolean isDisconnected) {
        connectedTimeController.start();
        finish();
    }

    /**
     * A null activity is a no-op. If the task list is empty, get(0) throws, the error is printed,
     * and the screen still opens.
     */
    public static void start(Activity activity) {
        if (activity == null) {
            return;
        }
        // Not opened while the hot splash page is on top of the task.
        try {
            ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
            String className = tasks.get(0).getTaskInfo().topActivity.getClassName();
            if (className.contains(HotSplashPageActivity.class.getName())) {
                return;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(activity, ConnectedSummaryActivity.class);
        com.bribeza.base.util.ActivityStarter.start(activity, intent);
    }

    public void hideTimeGuide() {
        timeGuideView.setVisibility(View.GONE);
    }

    @Override
    public void finish() {
        // The connect ad scene is shown on exit with no callback unless the helper reports that no
        // ad is needed.
        if (!com.ixretec.turbo.vpn.common.ad.helper.AdInitHelper.summaryExitNeedsNoAd()) {
            com.telsavio.handler.handler.AdSceneHandler.showScene(this, "ad_scenes_connect", null);
        }
        super.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_connected);
        setTitle(R.string.connected_summary_tittle);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        View toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
        }
        bindViews();
        initViewModels();
        // The last selected group is read with a null default, which loadRegion treats as nothing
        // to show.
        ServerGroup selectedServer = KeyValueStore.get("sp_key_app_last_select_server_group", null, ServerGroup.class);
        loadRegion(selectedServer);
        // adReady becomes true only in the onAdShown callback. The other two callbacks leave
        // it unchanged.
        com.telsavio.handler.handler.AdSceneHandler.showScene(this, "ad_scenes_connect", new AdShowCallback() {
            @Override
            public void PoretProtore(String scene, String source, String errorCode) {
            }

            @Override
            public void onAdShown(String scene, String source, String adNetworkId) {
                adReady = true;
            }

            @Override
            public void onAdClosed(String scene, String adScenes, String adVendorKey) {
            }
        });
        // Fetched here so that onStart, which follows onCreate, can use it without a null check.
        shadowsocksConnection = ((FoxApplication) getApplication()).getShadowsocksConnection();
        // Runs last, after bindViews has set addTimeContainerView, which both launch branches use.
        handleLaunchIntent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void handleLaunchIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // A missing extra gives -1, which matches neither case and falls to the empty default.
        int launcherResType = intent.getIntExtra("home_activity_launch_src", -1);
        switch (launcherResType) {
            case HomeHelper.LAUNCH_SRC_VIDEO_TIME:
                addTimeContainerView.getViewGroupReward().setClickListenerFromSource(true);
                hideTimeGuide();
                break;
            case HomeHelper.LAUNCH_SRC_NORMAL_TIME:
                // With no break, this case continues into the empty default, so only these two
                // calls run.
                addTimeContainerView.getNormalTime(this, false);
                hideTimeGuide();
            default:
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replacing the intent first makes getIntent inside handleLaunchIntent return the new one.
        setIntent(intent);
        super.onNewIntent(intent);
        handleLaunchIntent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        connectedTimeController.start();
        // The state is read from MMKVStore, not from the ViewModel. This screen is not finished
        // here, so HomeActivity is opened over it.
        BaseService.State serviceState = MMKVStore.INSTANCE.getState();
        if (serviceState != BaseService.State.Connected) {
            try {
                com.bribeza.base.util.ActivityStarter.start(this, new Intent(this, HomeActivity.class));
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the homeStarted check in onStop, which keeps the timeout at 1000 while
        // either screen is started.
        HomeHelper.summaryStarted = true;
        shadowsocksConnection.setBandwidthTimeout(1000L);
    }

    @Override
    protected void onStop() {
        HomeHelper.summaryStarted = false;
        if (!HomeHelper.homeStarted) {
            // 0L is passed only when homeStarted is false. Otherwise the 1000L set in
            // onStart stays in effect.
            shadowsocksConnection.setBandwidthTimeout(0L);
        }
        super.onStop();
        connectedTimeController.stop();
    }

    /**
     * The toolbar back button behaves exactly like the system back press.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }
}
