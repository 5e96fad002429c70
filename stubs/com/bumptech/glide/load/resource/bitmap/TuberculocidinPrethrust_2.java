// Stand-in for com.bumptech.glide.load.resource.bitmap.BitmapTransformation (Glide AAR, not served).
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.AcuminoseUnderfeet_2;

import java.security.MessageDigest;

public abstract class TuberculocidinPrethrust_2 implements com.bumptech.glide.load.Transformation {
    /** transform(pool, toTransform, outWidth, outHeight) */
    protected abstract Bitmap CollectsEntozoon(AcuminoseUnderfeet_2 pool, Bitmap toTransform, int outWidth, int outHeight);

    /** updateDiskCacheKey(MessageDigest) */
    public abstract void ShortcomingsMinimi(MessageDigest messageDigest);
}
