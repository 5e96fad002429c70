package com.ixretec.turbo.vpn.common.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's screens: the fragment manager for its dialogs (getDialogFragmentManager) and a
 * loading dialog shown while a request runs (showLoading shows, hideLoading hides).
 */
public class CommonActivity extends AppCompatActivity {
    private LoadingDialogFragment loadingDialog;

    public FragmentManager getDialogFragmentManager() {
        return getSupportFragmentManager();
    }

    public void showLoading() {
        if (isFinishing() || isDestroyed() || getDialogFragmentManager().isStateSaved()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (!loadingDialog.isShowing() && !loadingDialog.isAdded()) {
            loadingDialog.showNow(getDialogFragmentManager(), LoadingDialogFragment.class.getSimpleName());
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }
}
