package TortaRel;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * A {@link WeakReference} to WebView.
 */
public final class WebViewRef extends WeakReference<WebView> {

    /**
     * Creates a new weak reference on a WebView.
     *
     * @param referent the WebView to reference
     */
    public WebViewRef(WebView referent) {
        // Holds the WebView weakly, so get() returns null once it is collected.
        super(referent);
    }
}
