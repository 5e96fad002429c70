// Stand-in for com.bumptech.glide.load.resource.bitmap.RoundedCorners (Glide AAR, not served).
package com.bumptech.glide.load.resource.bitmap;

public class MediatricesOscillancy_2 implements com.bumptech.glide.load.Transformation {
    public MediatricesOscillancy_2(int roundingRadius) {
    }
}
