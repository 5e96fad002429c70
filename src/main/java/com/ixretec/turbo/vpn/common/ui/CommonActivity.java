package com.ixretec.turbo.vpn.common.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's screens: the fragment manager for its dialogs (OrrhoidDepletable) and a
 * loading dialog shown while a request runs (ApardonImpassionate shows, RushierObtrusions hides).
 */
public class CommonActivity extends AppCompatActivity {
    private LoadingDialogFragment loadingDialog;

    public FragmentManager OrrhoidDepletable() {
        return getSupportFragmentManager();
    }

    public void ApardonImpassionate() {
        if (isFinishing() || isDestroyed() || OrrhoidDepletable().isStateSaved()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (!loadingDialog.GirosolsChurchyard() && !loadingDialog.isAdded()) {
            loadingDialog.showNow(OrrhoidDepletable(), LoadingDialogFragment.class.getSimpleName());
        }
    }

    public void RushierObtrusions() {
        if (loadingDialog != null && loadingDialog.GirosolsChurchyard()) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }
}
