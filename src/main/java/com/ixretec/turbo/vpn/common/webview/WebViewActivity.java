package com.ixretec.turbo.vpn.common.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.ixretec.turbo.vpn.common.ui.CommonActivity;

/**
 * Shows a web page (start(activity, url)). The pages' host is a setting (system property
 * "app.web.base", default the backend's base URL), so runs open them from this machine.
 */
public class WebViewActivity extends CommonActivity {
    private static final String EXTRA_URL = "extra_url";
    public static final String WEB_BASE_PROPERTY = "app.web.base";

    /** The URL with its scheme and host taken from the setting; path and query stay. */
    static String pageUrl(String url) {
        Uri base = Uri.parse(System.getProperty(WEB_BASE_PROPERTY,
                com.bribeza.networklibrary.http.librequest.BackendClient.baseUrl()));
        return Uri.parse(url).buildUpon().scheme(base.getScheme()).encodedAuthority(base.getEncodedAuthority()).build().toString();
    }

    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        com.bribeza.base.util.ActivityStarter.start(activity, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(pageUrl(url));
        }
    }
}
