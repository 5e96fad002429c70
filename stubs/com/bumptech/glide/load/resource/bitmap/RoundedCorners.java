// Stand-in for com.bumptech.glide.load.resource.bitmap.RoundedCorners (Glide AAR, not served).
package com.bumptech.glide.load.resource.bitmap;

public class RoundedCorners implements com.bumptech.glide.load.Transformation {
    public RoundedCorners(int roundingRadius) {
    }
}
