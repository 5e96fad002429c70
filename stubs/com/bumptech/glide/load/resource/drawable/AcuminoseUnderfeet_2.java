// Stand-in for com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions (Glide AAR, not served).
package com.bumptech.glide.load.resource.drawable;

public class AcuminoseUnderfeet_2 {
    /** crossFade(duration) */
    public AcuminoseUnderfeet_2 SemisubterraneanProtectionism(int duration) {
        return this;
    }
}
