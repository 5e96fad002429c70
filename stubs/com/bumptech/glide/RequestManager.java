// Stand-in for com.bumptech.glide.RequestManager (Glide AAR, not served): only the members the app calls.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class RequestManager {
    public RequestBuilder<Drawable> load(String url) {
        return new RequestBuilder<Drawable>(false).load(url);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(true);
    }
}
