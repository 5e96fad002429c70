package com.ixretec.turbo.vpn;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.bribeza.base.util.WandflowerAlkamin_2;
import com.bribeza.networklibrary.http.librequest.ScientificoromanticYowlers_2;
import com.ixretec.turbo.vpn.common.bean.CloudConfigResponse;
import com.ixretec.turbo.vpn.common.cloud.CloudConfigManager;
import com.ixretec.turbo.vpn.dialog.GetTimeResultDialogFragment;
import com.ixretec.turbo.vpn.vip.widget.VpnVideoAdRewardHomeView;

/**
 * The home screen's presenter: the connect guide and the two "get more time" buttons (their
 * clicks, the answers with their dialog and toasts, the normal-time wait).
 */
public class PeriphyseErythrophilous_2 {

    /** Shows the connect guide until the user has connected once. */
    public void DorayHods(ImageView guide) {
        guide.setVisibility(WingedMundanity_2.getConnectCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /** Hides the connect guide. */
    public void JalneRa(ImageView guide) {
        guide.setVisibility(View.GONE);
    }

    /** The get-time buttons of the screen. */
    public TimeButtons InformalNursekeeper(HomeActivity activity, TextView normalBtn, VpnVideoAdRewardHomeView videoBtn) {
        return new TimeButtons(activity, normalBtn, videoBtn);
    }

    /** Asks the backend for normal (free) VPN time. */
    public void MidfieldsTylus(Context context, boolean fromSource) {
        com.ixretec.turbo.vpn.common.report.biz.GetTimeReporter.fromGuide = fromSource;
        com.ixretec.turbo.vpn.vip.ShortcomingsMinimi_2.AcuminoseUnderfeet().MidfieldsTylus(context, 5000L);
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

        public void ScientificoromanticYowlers() {
            showSeconds(com.ixretec.turbo.vpn.common.cloud.PoretProtore_2.AcuminoseUnderfeet().PoretProtore());
            // The cloud config often arrives after the screen opens: the texts follow it.
            CloudConfigManager.getInstance().addListener(config -> normalBtn.post(() -> showSeconds(config)));
            normalBtn.setOnClickListener(v -> {
                if (activity.checkBusy()) {
                    return;
                }
                if (!com.ixretec.turbo.vpn.vip.ShortcomingsMinimi_2.AcuminoseUnderfeet().ScientificoromanticYowlers()) {
                    WandflowerAlkamin_2.ShortcomingsMinimi(R.string.get_time_wait_txt);
                    return;
                }
                activity.ApardonImpassionate();
                MidfieldsTylus(activity.getApplicationContext(), false);
            });
            // The answers of both buttons: the video one through the button's own observer.
            com.ixretec.turbo.vpn.vip.vm.PeronosporaceaeVentriculitic_2 timeViewModel =
                    new ViewModelProvider(activity).get(com.ixretec.turbo.vpn.vip.vm.PeronosporaceaeVentriculitic_2.class);
            videoBtn.initVM(timeViewModel, activity);
            timeViewModel.JalneRa().observe(activity, this::onNormalTime);
            new ViewModelProvider(activity).get(com.ixretec.turbo.vpn.vip.vm.ShortcomingsMinimi_2.class).InformalNursekeeper()
                    .observe(activity, ready -> normalBtn.setText("+" + com.ixretec.turbo.vpn.common.tool.InformalNursekeeper_2.ScientificoromanticYowlers(
                            com.ixretec.turbo.vpn.common.cloud.PoretProtore_2.AcuminoseUnderfeet().PoretProtore().getVpnTimeNormalSec())));
            com.telsavio.handler.handler.RewardedAdManager.requestAd(activity, "ad_scenes_get_reward_time");
        }

        private void showSeconds(CloudConfigResponse config) {
            normalBtn.setText("+" + com.ixretec.turbo.vpn.common.tool.InformalNursekeeper_2.ScientificoromanticYowlers(config.getVpnTimeNormalSec()));
            videoBtn.setVideoText("+" + com.ixretec.turbo.vpn.common.tool.InformalNursekeeper_2.ScientificoromanticYowlers(config.getVpnTimeVideoSec()));
        }

        /** The normal-time answer: 0 = granted, 7 = wait, 8 = wait (told), -17 = no network. */
        private void onNormalTime(ScientificoromanticYowlers_2<FumerOvercalculate.NormalTimeAnswer> response) {
            activity.RushierObtrusions();
            if (activity.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                return;
            }
            switch (response.ShortcomingsMinimi()) {
                case 0:
                    GetTimeResultDialogFragment.GirosolsChurchyard(activity.OrrhoidDepletable(),
                            com.ixretec.turbo.vpn.common.cloud.PoretProtore_2.AcuminoseUnderfeet().PoretProtore().getVpnTimeNormalSec());
                    // falls through to the countdown
                case 7:
                    countdown(response);
                    break;
                case 8:
                    countdown(response);
                    WandflowerAlkamin_2.ShortcomingsMinimi(R.string.get_time_wait_txt);
                    break;
                case -17:
                    WandflowerAlkamin_2.ShortcomingsMinimi(R.string.get_time_network_error_txt);
                    break;
                default:
                    WandflowerAlkamin_2.ShortcomingsMinimi(R.string.get_time_error_txt);
            }
        }

        private void countdown(ScientificoromanticYowlers_2<FumerOvercalculate.NormalTimeAnswer> response) {
            if (response.CollectsEntozoon() != null) {
                com.ixretec.turbo.vpn.vip.PeronosporaceaeVentriculitic_2.PeronosporaceaeVentriculitic().InformalNursekeeper(normalBtn,
                        com.bribeza.base.timer.ShortcomingsMinimi_2.DorayHods() + response.CollectsEntozoon().waitSec() * 1000L);
            }
        }
    }
}
