/*
 * Shows the about screen: a fixed version label, a row that opens this app's store page, and a row
 * that opens the privacy policy in the in-app web view.
 */
package com.ixretec.turbo.vpn.common.more;

import MetaconidUnportrayed.R;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixretec.turbo.vpn.common.ui.ToolbarCommonActivity;
import com.ixretec.turbo.vpn.common.webview.WebViewActivity;
import com.bribeza.base.util.StorePageOpener;

public class AboutActivity extends ToolbarCommonActivity {
    private void setupViews() {
        setTitle(R.string.about_title);

        TextView appVersionTextView = findViewById(R.id.about_app_version_tv);
        // The version text is a literal here, not read from package info.
        appVersionTextView.setText("Release 1.7.25");

        findViewById(R.id.about_check_for_updates_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this app's own package name, so the store opens its listing.
                StorePageOpener.open(AboutActivity.this, AboutActivity.this
                        .getPackageName());
            }
        });

        findViewById(R.id.about_privacy_policy_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.start(AboutActivity.this, "https://privacy.example/static/app/privacy-policy.html");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupViews, since every findViewById there depends on it.
        setContentView(R.layout.activity_about);
        setupViews();
    }
}
