// Stand-in for com.bumptech.glide.load.resource.bitmap.BitmapTransformation (Glide AAR, not served).
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public abstract class BitmapTransformation implements com.bumptech.glide.load.Transformation {
    /**
     * Nothing here calls transform; Glide invokes it while decoding.
     */
    protected abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);

    public abstract void updateDiskCacheKey(MessageDigest messageDigest);
}
