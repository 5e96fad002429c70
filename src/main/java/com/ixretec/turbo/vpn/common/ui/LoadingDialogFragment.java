/*
 * DialogFragment with a fixed loading layout; it reports whether its dialog is on screen and
 * forwards its dismissal to one optional listener.
 */
package com.ixretec.turbo.vpn.common.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.ixretec.turbo.vpn.R;

/**
 * A spinner dialog. isShowing = showing; setDismissListener sets a listener for its dismissal.
 */
public class LoadingDialogFragment extends DialogFragment {
    private DialogInterface.OnDismissListener dismissListener;

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    public boolean isShowing() {
        // False while no dialog exists, such as before the fragment has been shown.
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_loading, container, false);
    }

    @Override
    public void onDismiss(DialogInterface d) {
        // The superclass call comes first, so the fragment's own dismissal handling runs before
        // the listener.
        super.onDismiss(d);
        if (dismissListener != null) {
            dismissListener.onDismiss(d);
        }
    }
}
