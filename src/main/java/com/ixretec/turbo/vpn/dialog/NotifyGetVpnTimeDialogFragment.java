package com.ixretec.turbo.vpn.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixretec.turbo.vpn.HomeHelper;

import DorraBex.DialogGetTimeNotifyBinding;

/**
 * Reminds the user to get more VPN time (showDialog(manager)): it shows the
 * remaining time; the button goes to the screen's video reward (the screen is opened again with
 * source 1002), the close button dismisses.
 */
public class NotifyGetVpnTimeDialogFragment extends DialogFragment {

    public static void showDialog(FragmentManager manager) {
        if (manager.findFragmentByTag(NotifyGetVpnTimeDialogFragment.class.getSimpleName()) != null || manager.isStateSaved()) {
            return;
        }
        new NotifyGetVpnTimeDialogFragment().show(manager, NotifyGetVpnTimeDialogFragment.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogGetTimeNotifyBinding binding = DialogGetTimeNotifyBinding.inflate(inflater, container, false);
        long left = com.ixretec.turbo.vpn.vip.VipTimeSession.getInstance().remainingMillis();
        if (left >= 0) {
            binding.tvVpnTimeRemain.setText(com.ixretec.turbo.vpn.common.tool.TimeFormatTool.formatClock((int) (left / 1000)));
        }
        binding.dialogResultCloseBtn.setOnClickListener(v -> dismiss());
        binding.tvNotifyGetTimeBtn.setOnClickListener(v -> {
            android.app.Activity activity = requireActivity();
            dismiss();
            HomeHelper.restartForVideoTime(activity);
        });
        return binding.getRoot();
    }
}
