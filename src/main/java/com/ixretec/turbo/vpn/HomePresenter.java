/*
 * Drives the home screen's connect guide and its get-time buttons. setUp fills both button texts
 * from the cloud config, wires the normal button's click to requestNormalTime, and observes the
 * VipTimeViewModel answer, which reaches onNormalTime on the activity's lifecycle. A click that
 * passes the busy and can-request checks shows loading. onNormalTime hides it and, only while the
 * screen is resumed, shows the dialog, starts the cooldown text or shows a toast.
 */
package com.ixretec.turbo.vpn;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.bribeza.base.util.Toasts;
import com.bribeza.networklibrary.http.librequest.BackendResult;
import com.ixretec.turbo.vpn.common.bean.CloudConfigResponse;
import com.ixretec.turbo.vpn.common.cloud.CloudConfigManager;
import com.ixretec.turbo.vpn.dialog.GetTimeResultDialogFragment;
import com.ixretec.turbo.vpn.vip.widget.VpnVideoAdRewardHomeView;

/**
 * The home screen's presenter: the connect guide and the two "get more time" buttons (their
 * clicks, the answers with their dialog and toasts, the normal-time wait).
 */
public class HomePresenter {

    /** Shows the connect guide until the user has connected once. */
    public void updateConnectGuide(ImageView guide) {
        // A connect count of zero means the user has never connected, so the guide shows; any
        // other count hides it.
        guide.setVisibility(HomeHelper.getConnectCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /** Hides the connect guide. */
    public void hideConnectGuide(ImageView guide) {
        guide.setVisibility(View.GONE);
    }

    /** The get-time buttons of the screen. */
    public TimeButtons timeButtons(HomeActivity activity, TextView normalBtn, VpnVideoAdRewardHomeView videoBtn) {
        return new TimeButtons(activity, normalBtn, videoBtn);
    }

    /** Asks the backend for normal (free) VPN time. */
    public void requestNormalTime(Context context, boolean fromSource) {
        // Sets the static fromGuide flag before the request starts, so the flag matches this
        // request.
        com.ixretec.turbo.vpn.common.report.biz.GetTimeReporter.fromGuide = fromSource;
        com.ixretec.turbo.vpn.vip.VipTimeRequests.getInstance().requestNormalTime(context, 5000L);
    }

    /** Texts and clicks of the get-time buttons. */
    public class TimeButtons {
        private final HomeActivity activity;
        private final TextView normalBtn;
        private final VpnVideoAdRewardHomeView videoBtn;

        TimeButtons(HomeActivity activity, TextView normalBtn, VpnVideoAdRewardHomeView videoBtn) {
            this.activity = activity;
            this.normalBtn = normalBtn;
            this.videoBtn = videoBtn;
        }

        public void setUp() {
            showSeconds(com.ixretec.turbo.vpn.common.cloud.CloudConfigManager.getInstance().getCloudConfig());
            // The cloud config often arrives after the screen opens: the texts follow it.
            CloudConfigManager.getInstance().addListener(config -> normalBtn.post(() -> showSeconds(config)));
            normalBtn.setOnClickListener(v -> {
                if (activity.checkBusy()) {
                    return;
                }
                if (!com.ixretec.turbo.vpn.vip.VipTimeRequests.getInstance().canRequestNormalTime()) {
                    Toasts.show(R.string.get_time_wait_txt);
                    return;
                }
                // Loading shows here and is hidden in onNormalTime, whatever code the answer
                // carries.
                activity.showLoading();
                requestNormalTime(activity.getApplicationContext(), false);
            });
            // The answers of both buttons: the video one through the button's own observer.
            com.ixretec.turbo.vpn.vip.vm.VipTimeViewModel timeViewModel =
                    new ViewModelProvider(activity).get(com.ixretec.turbo.vpn.vip.vm.VipTimeViewModel.class);
            // The video button gets this same ViewModel instance, since ViewModelProvider returns
            // one instance per activity for a class.
            videoBtn.initVM(timeViewModel, activity);
            // Observing with the activity as owner stops deliveries once the activity is
            // destroyed.
            timeViewModel.normalTimeResult().observe(activity, this::onNormalTime);
            // When the cooldown reports ready, the normal button goes from the countdown back to
            // the amount in the config held at that moment.
            new ViewModelProvider(activity).get(com.ixretec.turbo.vpn.vip.vm.CooldownViewModel.class).ready()
                    .observe(activity, ready -> normalBtn.setText("+" + com.ixretec.turbo.vpn.common.tool.TimeFormatTool.formatSeconds(
                            com.ixretec.turbo.vpn.common.cloud.CloudConfigManager.getInstance().getCloudConfig().getVpnTimeNormalSec())));
            // Asks for a rewarded ad under the reward-time scene name while the buttons are set
            // up.
            com.telsavio.handler.handler.RewardedAdManager.requestAd(activity, "ad_scenes_get_reward_time");
        }

        private void showSeconds(CloudConfigResponse config) {
            normalBtn.setText("+" + com.ixretec.turbo.vpn.common.tool.TimeFormatTool.formatSeconds(config.getVpnTimeNormalSec()));
            videoBtn.setVideoText("+" + com.ixretec.turbo.vpn.common.tool.TimeFormatTool.formatSeconds(config.getVpnTimeVideoSec()));
        }

        /** The normal-time answer: 0 = granted, 7 = wait, 8 = wait (told), -17 = no network. */
        private void onNormalTime(BackendResult<FumerOvercalculate.NormalTimeAnswer> response) {
            activity.hideLoading();
            // Loading is hidden first, so an answer that lands while the screen is not resumed
            // still clears the spinner but shows no dialog, countdown or toast.
            if (activity.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                return;
            }
            switch (response.getCode()) {
                // A grant shows the result dialog with the normal amount, then runs the same
                // countdown as case 7.
                case 0:
                    GetTimeResultDialogFragment.showResult(activity.getDialogFragmentManager(),
                            com.ixretec.turbo.vpn.common.cloud.CloudConfigManager.getInstance().getCloudConfig().getVpnTimeNormalSec());
                    // falls through to the countdown
                case 7:
                    countdown(response);
                    break;
                case 8:
                    countdown(response);
                    Toasts.show(R.string.get_time_wait_txt);
                    break;
                case -17:
                    Toasts.show(R.string.get_time_network_error_txt);
                    break;
                // Every other code, including the -1 of an unfilled result, gets the generic error
                // toast.
                default:
                    Toasts.show(R.string.get_time_error_txt);
            }
        }

        private void countdown(BackendResult<FumerOvercalculate.NormalTimeAnswer> response) {
            // Without data there is no wait to show, so the button text stays as it is.
            if (response.getData() != null) {
                // The end time is now plus the wait in milliseconds: a waitSec of 300 ends 300000
                // ms after now.
                com.ixretec.turbo.vpn.vip.CooldownTextTimer.getInstance().start(normalBtn,
                        com.bribeza.base.timer.CountdownClock.now() + response.getData().waitSec() * 1000L);
            }
        }
    }
}
