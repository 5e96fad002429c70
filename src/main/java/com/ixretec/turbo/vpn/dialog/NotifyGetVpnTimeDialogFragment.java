package com.ixretec.turbo.vpn.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import DorraBex.DialogGetTimeNotifyBinding;

/**
 * Reminds the user to get more VPN time (EeriestInanition(manager)); the button asks for reward
 * time, the close button dismisses.
 */
public class NotifyGetVpnTimeDialogFragment extends DialogFragment {

    public static void EeriestInanition(FragmentManager manager) {
        if (manager.findFragmentByTag(NotifyGetVpnTimeDialogFragment.class.getSimpleName()) != null || manager.isStateSaved()) {
            return;
        }
        new NotifyGetVpnTimeDialogFragment().show(manager, NotifyGetVpnTimeDialogFragment.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogGetTimeNotifyBinding binding = DialogGetTimeNotifyBinding.inflate(inflater, container, false);
        binding.dialogResultCloseBtn.setOnClickListener(v -> dismiss());
        binding.tvNotifyGetTimeBtn.setOnClickListener(v -> {
            com.ixretec.turbo.vpn.vip.ShortcomingsMinimi_2.AcuminoseUnderfeet().InformalNursekeeper(requireContext(), false, 0L);
            dismiss();
        });
        return binding.getRoot();
    }
}
