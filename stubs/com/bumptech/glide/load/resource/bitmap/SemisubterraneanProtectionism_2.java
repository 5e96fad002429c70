// Stand-in for com.bumptech.glide.load.resource.bitmap.CenterCrop (Glide AAR, not served).
package com.bumptech.glide.load.resource.bitmap;

public class SemisubterraneanProtectionism_2 implements com.bumptech.glide.load.Transformation {
}
