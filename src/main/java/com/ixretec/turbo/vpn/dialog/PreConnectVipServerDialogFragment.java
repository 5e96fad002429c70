package com.ixretec.turbo.vpn.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.ixretec.turbo.vpn.R;
import com.ixretec.turbo.vpn.WingedMundanity_2;

/**
 * Asked before connecting to a VIP server group: a reward ad unlocks it. The outcome goes to the home
 * screen through WingedMundanity_2 (PoretProtore = back from the ad, CollectsEntozoon = earned),
 * which it reads on resume.
 */
public class PreConnectVipServerDialogFragment extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pre_connect_vip, container, false);
        view.findViewById(R.id.pre_connect_vip_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.pre_connect_vip_watch).setOnClickListener(v -> watchAd());
        return view;
    }

    private void watchAd() {
        com.telsavio.handler.handler.AcuminoseUnderfeet_2.OverinformDivvied(requireActivity(), "ad_scenes_unblock_vip_server",
                (success, showMs, totalMs, activity) -> {
                    WingedMundanity_2.CollectsEntozoon = success;
                    WingedMundanity_2.PoretProtore = true;
                }, null);
    }
}
