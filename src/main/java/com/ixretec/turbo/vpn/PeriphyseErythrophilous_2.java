package com.ixretec.turbo.vpn;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.turbo.vpn.common.bean.CloudConfigResponse;
import com.ixretec.turbo.vpn.vip.widget.VpnVideoAdRewardHomeView;

/**
 * The home screen's presenter: the connect guide and the two "get more time" buttons.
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
        com.ixretec.turbo.vpn.common.report.biz.MidfieldsTylus_2.DorayHods = fromSource;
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
            CloudConfigResponse config = com.ixretec.turbo.vpn.common.cloud.PoretProtore_2.AcuminoseUnderfeet().PoretProtore();
            normalBtn.setText("+" + com.ixretec.turbo.vpn.common.tool.InformalNursekeeper_2.ScientificoromanticYowlers(config.getVpnTimeNormalSec()));
            videoBtn.setVideoText("+" + com.ixretec.turbo.vpn.common.tool.InformalNursekeeper_2.ScientificoromanticYowlers(config.getVpnTimeVideoSec()));
            normalBtn.setOnClickListener(v -> {
                if (!activity.checkBusy()) {
                    MidfieldsTylus(activity.getApplicationContext(), false);
                }
            });
        }
    }
}
