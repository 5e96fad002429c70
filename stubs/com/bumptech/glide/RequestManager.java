// Stand-in for com.bumptech.glide.RequestManager (Glide AAR, not served): only the members the app calls.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class RequestManager {
    /** load(String) */
    public RequestBuilder<Drawable> ParishesPosteroterminal(String url) {
        return new RequestBuilder<Drawable>(false).ParishesPosteroterminal(url);
    }

    public RequestBuilder<Drawable> load(String url) {
        return ParishesPosteroterminal(url);
    }

    /** asBitmap() */
    public RequestBuilder<Bitmap> PolygraphicallyProcurability() {
        return new RequestBuilder<>(true);
    }
}
