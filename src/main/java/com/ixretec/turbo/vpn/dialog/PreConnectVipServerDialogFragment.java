package com.ixretec.turbo.vpn.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.bribeza.base.util.Toasts;
import com.ixretec.turbo.vpn.R;
import com.ixretec.turbo.vpn.HomeHelper;
import com.telsavio.handler.handler.RewardedAdManager;
/**
 * Asked before connecting to a VIP server group: a reward ad unlocks it. The outcome goes to the home
 * screen through HomeHelper (backFromVipRewardAd = back from the ad, vipRewardEarned = earned),
 * which it reads on resume and then connects. With no ad loaded yet, one is loaded and a toast asks
 * to try again.
 */
public class PreConnectVipServerDialogFragment extends DialogFragment {
    private static final String SCENE = "ad_scenes_unblock_vip_server";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RewardedAdManager.requestAd(requireActivity(), SCENE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pre_connect_vip, container, false);
        view.findViewById(R.id.pre_connect_vip_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.pre_connect_vip_watch).setOnClickListener(v -> watchAd());
        return view;
    }

    private void watchAd() {
        Activity activity = requireActivity();
        if (!RewardedAdManager.isAdReady(activity)) {
            RewardedAdManager.requestAd(activity, SCENE);
            Toasts.show(R.string.video_ads_is_loading_txt);
            return;
        }
        RewardedAdManager.showRewardedAd(activity, SCENE, null, new PrivoTro.RewardedAdShowCallback() {
            @Override
            public void onRewardEarned(String scene, String format, String adUnit) {
                HomeHelper.vipRewardEarned = true;
            }

            @Override
            public void onAdClosed(String scene, String format, String adUnit) {
                HomeHelper.backFromVipRewardAd = true;
            }

            @Override
            public void onAdFailed(String scene, String format, String errorCode) {
            }

            @Override
            public void onAdShown(String scene, String format, String adUnit) {
            }

            @Override
            public void PoretProtore(String scene, String format, String errorCode) {
            }
        });
    }
}
