/*
 * Builds an alert dialog with a message whose confirm button opens this app's system details
 * settings page via startActivityForResult on the hosting Activity or Fragment. The nested Builder
 * captures the host, derives the Context from it and collects an optional title, button texts,
 * negative listener and request code. build() passes them to the private constructor, which fills
 * in defaults and creates the dialog at once. show() only displays it.
 */
package com.bribeza.base.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 权限弹框类
 * 点击确认按钮之后会跳转到应用的设置页
 */
public class PermissionDialog {

    /**
     * Used when no positive request code is supplied, so the result from the settings page can
     * still be matched by code.
     */
    public static final int DEFAULT_REQUEST_CODE = 3249;
    private AlertDialog dialog;

    private PermissionDialog(@NonNull Object host,
                             @NonNull Context context,
                             @NonNull String message,
                             @Nullable String title,
                             @Nullable String positiveButton,
                             @Nullable String negativeButton,
                             @Nullable DialogInterface.OnClickListener negativeListener,
                             int requestCode) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);

        // Empty or null button texts fall back to the platform's localized OK and Cancel strings.
        positiveButton = TextUtils.isEmpty(positiveButton) ? context.getString(android.R.string.ok) : positiveButton;
        negativeButton = TextUtils.isEmpty(negativeButton) ? context.getString(android.R.string.cancel) : negativeButton;
        // Example: requestCode -1 (the Builder default) or 0 becomes 3249, while 7 stays 7.
        final int code = requestCode <= 0 ? DEFAULT_REQUEST_CODE : requestCode;

        builder.setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI points the settings screen at this app's own details page.
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
                startActivityForResultCompat(host, intent, code);
            }
        });

        // A null negative listener still shows the button, and clicking it just dismisses the
        // dialog.
        builder.setNegativeButton(negativeButton, negativeListener);
        dialog = builder.create();

    }

    /**
     * Dispatches to the host's own startActivityForResult so the result returns to that Activity
     * or Fragment. For any other host type nothing is started.
     */
    private void startActivityForResultCompat(Object host, Intent intent, int requestCode) {
        if (host instanceof Activity) {
            ((Activity) host).startActivityForResult(intent, requestCode);
        } else if (host instanceof Fragment) {
            ((Fragment) host).startActivityForResult(intent, requestCode);
        } else if (host instanceof android.app.Fragment) {
            ((android.app.Fragment) host).startActivityForResult(intent, requestCode);
        }
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {

        private Object host;
        private Context context;
        private String message;
        private String title;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener negativeListener;
        /**
         * Defaults to -1 so an unset code falls through to DEFAULT_REQUEST_CODE.
         */
        private int requestCode = -1;

        public Builder(@NonNull Activity host, @NonNull String message) {
            this.host = host;
            this.context = host;
            this.message = message;
        }

        public Builder(@NonNull Fragment host, @NonNull String message) {
            this.host = host;
            // The support Fragment must be attached here, since getContext returns null otherwise
            // and the dialog builder needs a Context.
            this.context = host.getContext();
            this.message = message;
        }

        public Builder(@NonNull android.app.Fragment host, @NonNull String message) {
            this.host = host;
            // Framework Fragments supply their Activity as the Context, which is likewise null
            // before attachment.
            this.context = host.getActivity();
            this.message = message;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setNegativeButton(String negativeText, DialogInterface.OnClickListener negativeListener) {
            this.negativeText = negativeText;
            this.negativeListener = negativeListener;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public PermissionDialog build() {
            return new PermissionDialog(host, context, message, title, positiveText, negativeText, negativeListener, requestCode);
        }

    }
}
