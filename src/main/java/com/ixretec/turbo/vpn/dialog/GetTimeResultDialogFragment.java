/*
 * Shows a granted-time amount in a dialog. showResult stores the seconds in the fragment arguments
 * and shows the dialog, and onCreateView reads them back to build the text.
 */
package com.ixretec.turbo.vpn.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixretec.turbo.vpn.R;

import DorraBex.DialogGetTimeResultBinding;

/**
 * Shows the VPN time just granted (showResult(manager, seconds)).
 */
public class GetTimeResultDialogFragment extends DialogFragment {
    private static final String ARG_SECONDS = "seconds";

    public static void showResult(FragmentManager manager, int seconds) {
        GetTimeResultDialogFragment dialog = new GetTimeResultDialogFragment();
        Bundle args = new Bundle();
        // Arguments, unlike a field, are restored when the system recreates the fragment, so the
        // amount survives that.
        args.putInt(ARG_SECONDS, seconds);
        dialog.setArguments(args);
        dialog.show(manager, GetTimeResultDialogFragment.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogGetTimeResultBinding binding = DialogGetTimeResultBinding.inflate(inflater, container, false);
        // Without arguments the amount is 0. formatSeconds then gives, for example, "+1h 30m" for
        // 5400 and "+0s" for 0.
        int seconds = getArguments() == null ? 0 : getArguments().getInt(ARG_SECONDS);
        binding.tvVipRewardTime.setText("+" + com.ixretec.turbo.vpn.common.tool.TimeFormatTool.formatSeconds(seconds));
        binding.closeBtn.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
