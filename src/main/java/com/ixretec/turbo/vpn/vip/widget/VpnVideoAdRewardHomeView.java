/*
 * Shows a reward-video button on the home and summary screens. A tap hides any guide, then either
 * shows a rewarded ad whose callback asks for video time with its verify flag, or, when no ad is
 * ready, requests one and asks for time unverified. getRewardTime picks a delay from ad readiness,
 * shows the host's loading and sends the request through VipTimeRequests. The observer that the
 * container registers through initVM hides the loading and shows the result dialog when the host
 * is resumed and the response succeeded.
 */
package com.ixretec.turbo.vpn.vip.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.ixretec.turbo.vpn.HomeActivity;
import com.ixretec.turbo.vpn.R;
import com.ixretec.turbo.vpn.HomeHelper;
import com.ixretec.turbo.vpn.common.report.biz.GetTimeReporter;
import com.ixretec.turbo.vpn.common.report.biz.GetTimeClickReport;
import com.ixretec.turbo.vpn.common.ui.CommonActivity;
import com.ixretec.turbo.vpn.dialog.GetTimeResultDialogFragment;
import com.ixretec.turbo.vpn.vip.VipTimeRequests;
import com.ixretec.turbo.vpn.vip.vm.VipTimeViewModel;
import com.ixretec.turbo.vpn.vpn.ConnectedSummaryActivity;
import com.telsavio.handler.handler.RewardedAdManager;
import com.telsavio.handler.handler.AdSceneHandler;

public class VpnVideoAdRewardHomeView extends FrameLayout {
    /**
     * Clickable row; setClickListenerFromSource replays a click only while it is visible.
     */
    private LinearLayout mLlGetVipReadyStatus;
    private TextView mTvRewardVideoTime;

    public VpnVideoAdRewardHomeView(@NonNull Context context) {
        this(context, null);
    }

    public VpnVideoAdRewardHomeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VpnVideoAdRewardHomeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public VpnVideoAdRewardHomeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // initUI must run before initEvent, because the listener attaches to a view that initUI
        // finds.
        initUI();
        initEvent();
        initData();
    }

    private void initData() {
    }

    private void initEvent() {
        mLlGetVipReadyStatus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // On HomeActivity a busy host cancels the tap before anything else; otherwise the
                // guide background is hidden.
                if (getContext() instanceof HomeActivity) {
                    if (((HomeActivity) getContext()).checkBusy()) {
                        return;
                    }
                    HomeHelper.hideGuideBackground((HomeActivity) getContext());
                } else if (getContext() instanceof ConnectedSummaryActivity) {
                    ((ConnectedSummaryActivity) getContext()).hideTimeGuide();
                }
                boolean isVideoReady = RewardedAdManager.isAdReady(getContext().getApplicationContext());
                // With no ad ready, this preloads one and still asks for time with rewardVerify
                // false; the cast assumes the host is an Activity.
                if (!isVideoReady) {
                    RewardedAdManager.requestAd(getContext().getApplicationContext(), "ad_scenes_get_reward_time");
                    getRewardTime(false, (Activity) getContext());
                } else {
                    // The video click report is sent only on this branch.
                    showRewardAd();
                    GetTimeClickReport.reportVideoClick(getContext());
                }
            }
        });

    }

    private void initUI() {
        inflate(getContext(), R.layout.view_vip_home_btn, this);
        mLlGetVipReadyStatus = findViewById(R.id.ll_get_vip_video);
        mTvRewardVideoTime = findViewById(R.id.tv_get_vip_video_reward);
    }

    private void showRewardAd() {
        // The callback passes on the verify flag and the activity it receives; the reward amounts
        // are ignored.
        RewardedAdManager.showRewardedAd((AppCompatActivity) getContext(), "ad_scenes_get_more_time", new SyteTix.RewardStatusListener() {

            @Override
            public void onRewardStatus(boolean rewardVerify, long rewardAmount, long extraAmount, Activity activity) {
                getRewardTime(rewardVerify, activity);
            }
        }, null);
    }

    private void getRewardTime(boolean rewardVerify, Context activity) {
        // Hosts that are not CommonActivity get nothing: no loading, no preload and no request.
        if (!(getContext() instanceof CommonActivity)) {
            return;
        }
        long delayGetRewardTime;
        boolean isPoolLoadMaterialReady = RewardedAdManager.isAdReady(activity.getApplicationContext());
        boolean isPoolPlayMaterialReady = isPoolLoadMaterialReady && AdSceneHandler.isAdReady(activity.getApplicationContext());
        // Example: if both checks pass, the delay is 2000 ms. If the rewarded ad is not ready, the
        // second check short-circuits to false, the delay becomes 5000 ms and both preloads are
        // requested.
        if (!isPoolLoadMaterialReady || !isPoolPlayMaterialReady) {
            delayGetRewardTime = 5000;
            RewardedAdManager.requestAd((CommonActivity) getContext(), "ad_scenes_get_reward_time");
            AdSceneHandler.loadScene((CommonActivity) getContext(), "ad_scenes_get_time_special");
        } else {
            delayGetRewardTime = 2000;
        }
        if (getContext() instanceof CommonActivity) {
            ((CommonActivity) getContext()).showLoading();
        }
        // The loading shown just above is hidden by the observer in initVM when the result
        // arrives.
        VipTimeRequests.getInstance().requestVideoTime(activity, rewardVerify, delayGetRewardTime);
    }


    /**
     * Sets the static fromGuide flag, then replays the row's click only if the row is visible;
     * otherwise only the guide hide and the flag take effect.
     */
    public void setClickListenerFromSource(boolean isFromSource) {
        if (getContext() instanceof ConnectedSummaryActivity) {
            ((ConnectedSummaryActivity) getContext()).hideTimeGuide();
        }
        GetTimeReporter.fromGuide = isFromSource;
        if (mLlGetVipReadyStatus.getVisibility() == View.VISIBLE) {
            mLlGetVipReadyStatus.performClick();
        }

    }


    public void setVideoText(String text) {
        mTvRewardVideoTime.setText(text);
    }

    /**
     * The observer is tied to the owner's lifecycle. hideLoading runs before the resumed
     * check, so it happens even when the result is dropped.
     */
    public void initVM(VipTimeViewModel mTimeViewModel, @NonNull LifecycleOwner owner) {
        mTimeViewModel.videoTimeResult().observe(owner, new Observer<com.bribeza.networklibrary.http.librequest.BackendResult<FumerOvercalculate.VideoTimeAnswer>>() {
            @Override
            public void onChanged(com.bribeza.networklibrary.http.librequest.BackendResult<FumerOvercalculate.VideoTimeAnswer> response) {
                if (null != getContext() && getContext() instanceof CommonActivity) {
                    ((CommonActivity) getContext()).hideLoading();
                }
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                    return;
                }
                // The amount shown comes from the cloud-config video seconds, not from the
                // response; a failed or null response shows nothing.
                if (null != response && response.isSuccess()) {
                    FragmentActivity appCompatActivity = (AppCompatActivity) getContext();
                    FumerOvercalculate.VideoTimeAnswer resourceInfosBean = response.getData();
                    int time = com.ixretec.turbo.vpn.common.cloud.CloudConfigManager.getInstance().getCloudConfig().getVpnTimeVideoSec();
                    GetTimeResultDialogFragment.showResult(appCompatActivity.getSupportFragmentManager(), time);
                }
            }
        });

    }
}
