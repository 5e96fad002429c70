/*
 * Shows two buttons for getting more time: a plain text button that asks for normal free time, and
 * a reward-video child view. The constructor inflates the layout, wires both clicks, then
 * subscribes to view models scoped to the host activity: the normal-time result, a cooldown ready
 * flag and tick stream, and a cloud-config delivery signal. A normal click goes through
 * getNormalTime, which checks the cooldown, starts a delayed request and shows a loading dialog.
 * The result observer hides that dialog and, only while the activity is resumed, shows the result
 * or restarts the countdown.
 */
package com.ixretec.turbo.vpn.vip.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixretec.turbo.vpn.R;
import com.ixretec.turbo.vpn.common.bean.CloudConfigResponse;
import com.ixretec.turbo.vpn.common.cloud.CloudConfigViewModel;
import com.ixretec.turbo.vpn.common.cloud.CloudConfigManager;
import com.ixretec.turbo.vpn.common.report.biz.GetTimeReporter;
import com.ixretec.turbo.vpn.common.report.biz.GetTimeClickReport;
import com.ixretec.turbo.vpn.common.tool.TimeFormatTool;
import com.ixretec.turbo.vpn.common.ui.LoadingDialogFragment;
import com.ixretec.turbo.vpn.dialog.GetTimeResultDialogFragment;
import com.ixretec.turbo.vpn.vip.VipTimeRequests;
import com.ixretec.turbo.vpn.vip.vm.VipTimeViewModel;
import com.ixretec.turbo.vpn.vpn.ConnectedSummaryActivity;

public class VpnTimeAdContainerView extends FrameLayout {

    private VipTimeViewModel mTimeViewModel;
    /**
     * Host activity cast from the constructor context; it owns every view model and observer
     * registered in initVM.
     */
    private AppCompatActivity mAppCompatActivity;
    private VpnVideoAdRewardHomeView mViewGroupReward;
    private TextView mViewGroupNormal;
    /**
     * Created on the first myShowLoading call and reused after that, so one dismiss listener
     * serves every show.
     */
    private LoadingDialogFragment mLoadingDialogFragment;

    public VpnTimeAdContainerView(@NonNull Context context) {
        this(context, null);
    }

    public VpnTimeAdContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VpnTimeAdContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public VpnTimeAdContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // initUI casts the context to AppCompatActivity, so inflating this view under any other
        // context throws ClassCastException.
        initUI(context);
    }

    private void initOnClickListener() {
        mViewGroupNormal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // getNormalTime casts its context to AppCompatActivity for the loading dialog, so
                // other contexts are ignored here.
                if (!(getContext() instanceof AppCompatActivity)) {
                    return;
                }
                getNormalTime((AppCompatActivity)getContext(), false);
            }
        });
        mViewGroupReward.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A reward tap is routed through setClickListenerFromSource(false), which marks
                // the action as not from a guide and replays the click on the inner video row if
                // that row is visible.
                mViewGroupReward.setClickListenerFromSource(false);
            }
        });
    }

    private void initUI(Context context) {
        mAppCompatActivity = (AppCompatActivity) context;
        // The views must be found before listeners attach, and initVM must run last because it
        // calls initVM on mViewGroupReward.
        inflate(getContext(), R.layout.view_time_container, this);
        mViewGroupReward = findViewById(R.id.tv_home_time_video_btn);
        mViewGroupNormal = findViewById(R.id.tv_home_time_normal_btn);
        initOnClickListener();
        initVM();
    }

    /**
     * An empty text leaves the button untouched. When ready, it shows "+ " plus the formatted
     * cloud-config normal seconds and enables clicks; otherwise it disables clicks and shows the
     * countdown text, e.g. "12 s".
     */
    private void updateBoxStatus(boolean isReady, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (isReady) {
            String formatRemainTime = "+ " + TimeFormatTool.formatSeconds(CloudConfigManager.getInstance().getCloudConfig().getVpnTimeNormalSec());
            mViewGroupNormal.setText(formatRemainTime);
            mViewGroupNormal.setClickable(true);
        } else {
            mViewGroupNormal.setClickable(false);
            mViewGroupNormal.setText(text);
        }
    }

    /**
     * The context argument is used for toasts, reports and the request, and is cast to
     * AppCompatActivity for the loading dialog. isFromSummary goes into the static
     * GetTimeReporter.fromGuide before the cooldown check, so it is set even when the request is
     * refused.
     */
    public void getNormalTime(Context context, boolean isFromSummary) {
        if (getContext() instanceof ConnectedSummaryActivity) {
            ((ConnectedSummaryActivity) getContext()).hideTimeGuide();
        }
        GetTimeReporter.fromGuide = isFromSummary;

        // While the cooldown runs, this toasts and returns before any report, ad scene load or
        // request.
        if (!VipTimeRequests.getInstance().canRequestNormalTime()) {
            Toast.makeText(context, "Wait a moment please", Toast.LENGTH_SHORT).show();
            return;
        }

        GetTimeReporter.reportFreeAction1(context);
        com.telsavio.handler.handler.AdSceneHandler.loadScene(context, "ad_scenes_get_time_normal");
        // Passes 5000 ms as the delay argument; the video path passes 2000 or 5000.
        VipTimeRequests.getInstance().requestNormalTime(context, 5000L);
        // The loading dialog opens after the request starts; the normalTimeResult observer closes
        // it.
        myShowLoading((AppCompatActivity) context);
        GetTimeClickReport.reportNormalClick(context);
    }

    public VpnVideoAdRewardHomeView getViewGroupReward() {
        return mViewGroupReward;
    }

    public void initVM() {
        // Scoped to the activity, so the reward view gets this same instance through its initVM.
        mTimeViewModel = new ViewModelProvider(mAppCompatActivity).get(VipTimeViewModel.class);
        mTimeViewModel.normalTimeResult().observe(mAppCompatActivity, new Observer<com.bribeza.networklibrary.http.librequest.BackendResult<FumerOvercalculate.NormalTimeAnswer>>() {
            @Override
            public void onChanged(com.bribeza.networklibrary.http.librequest.BackendResult<FumerOvercalculate.NormalTimeAnswer> response) {
                // Hiding comes before the resumed check, so a result that arrives while paused
                // still clears the dialog and resets mIsPageLoading.
                myHideLoading();
                if (mAppCompatActivity.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                    return;
                }
                // Code 0 shows the result dialog, then shares case 7's countdown. Code 8 starts
                // the countdown and also toasts. -17 reports a network error, and any other code a
                // generic one. Example: waitSec 30 sets the deadline to now + 30000 ms.
                switch (response.getCode()) {
                    case 0:
                        GetTimeResultDialogFragment.showResult(mAppCompatActivity.getSupportFragmentManager(), CloudConfigManager.getInstance().getCloudConfig().getVpnTimeNormalSec());
                        // falls through to refresh the countdown
                    case 7:
                        com.ixretec.turbo.vpn.vip.CooldownTextTimer.getInstance().start(mViewGroupNormal, com.bribeza.base.timer.CountdownClock.now() + response.getData().waitSec() * 1000L);
                        break;
                    case 8:
                        com.ixretec.turbo.vpn.vip.CooldownTextTimer.getInstance().start(mViewGroupNormal, com.bribeza.base.timer.CountdownClock.now() + response.getData().waitSec() * 1000L);
                        Toast.makeText(mAppCompatActivity, "Wait a moment please", Toast.LENGTH_SHORT).show();
                        break;
                    case -17:
                        Toast.makeText(mAppCompatActivity, "Network Error", Toast.LENGTH_SHORT).show();
                        break;

                    default:
                        Toast.makeText(mAppCompatActivity, "Something Error", Toast.LENGTH_SHORT).show();
                }
            }
        });

        mViewGroupReward.initVM(mTimeViewModel, mAppCompatActivity);


        com.ixretec.turbo.vpn.vip.vm.CooldownViewModel cooldownViewModel = new ViewModelProvider(mAppCompatActivity).get(com.ixretec.turbo.vpn.vip.vm.CooldownViewModel.class);
        // Only enables clicking, and rechecks canRequestNormalTime instead of trusting the isReady
        // value.
        cooldownViewModel.ready().observe(mAppCompatActivity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isReady) {
                if (com.ixretec.turbo.vpn.vip.VipTimeRequests.getInstance().canRequestNormalTime()) {
                    mViewGroupNormal.setClickable(true);
                }
            }
        });

        cooldownViewModel.ticks().observe(mAppCompatActivity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer timeType) {
                // A remaining time of 0 or less takes the ready branch and shows the configured
                // amount; a positive value disables the button and shows the formatted seconds
                // followed by " s".
                long remainTime = com.ixretec.turbo.vpn.vip.VipTimeRequests.getInstance().cooldownLeftMillis();
                updateBoxStatus(remainTime <= 0, TimeFormatTool.formatSecondsLeft(remainTime) + " s");
            }
        });

        CloudConfigViewModel cloudConfigViewModel = new ViewModelProvider(mAppCompatActivity).get(CloudConfigViewModel.class);
        cloudConfigViewModel.delivered().observe(mAppCompatActivity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                CloudConfigResponse config = CloudConfigManager.getInstance().getCloudConfig();
                // With an empty text, updateBoxStatus returns without changes, so clickability
                // stays as it was and the labels are set directly below.
                updateBoxStatus(com.ixretec.turbo.vpn.vip.VipTimeRequests.getInstance().canRequestNormalTime(), "");
                mViewGroupNormal.setText("+" + TimeFormatTool.formatSeconds(config.getVpnTimeNormalSec()));
                mViewGroupReward.setVideoText("+" + TimeFormatTool.formatSeconds(config.getVpnTimeVideoSec()));
            }
        });
    }

    /**
     * Set to true only after showNow succeeds; it stops a second dialog from stacking.
     * myHideLoading and the dismiss listener reset it.
     */
    private boolean mIsPageLoading;


    public void myHideLoading() {
        if (mLoadingDialogFragment != null && mLoadingDialogFragment.isShowing()) {
            mLoadingDialogFragment.dismiss();
        }
        mIsPageLoading = false;
    }

    public void myShowLoading(AppCompatActivity activity) {
        if (mIsPageLoading) {
            return;
        }
        if (mLoadingDialogFragment == null) {
            mLoadingDialogFragment = new LoadingDialogFragment();
            // Clears the flag when the dialog closes by a route other than myHideLoading.
            mLoadingDialogFragment.setDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mIsPageLoading = false;
                }
            });
        }
        if (activity != null) {
            try {
                // showNow commits at once and can throw after the activity saved its state; on
                // failure the flag stays false, so the next call tries again.
                mLoadingDialogFragment.showNow(activity.getSupportFragmentManager(), "");
                mIsPageLoading = true;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
