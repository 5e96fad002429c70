// Stand-in for com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions (Glide AAR, not served).
package com.bumptech.glide.load.resource.drawable;

public class DrawableTransitionOptions {
    public DrawableTransitionOptions crossFade(int duration) {
        return this;
    }
}
