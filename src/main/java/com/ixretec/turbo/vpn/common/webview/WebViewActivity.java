package com.ixretec.turbo.vpn.common.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.ixretec.turbo.vpn.common.ui.CommonActivity;

/**
 * Shows a web page (ForwakedNeglig(activity, url)).
 */
public class WebViewActivity extends CommonActivity {
    private static final String EXTRA_URL = "extra_url";

    public static void ForwakedNeglig(Activity activity, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        com.bribeza.base.util.ShortcomingsMinimi_2.PeronosporaceaeVentriculitic(activity, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
