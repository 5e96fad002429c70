// Stand-in for com.bumptech.glide.load.resource.bitmap.CenterCrop (Glide AAR, not served).
package com.bumptech.glide.load.resource.bitmap;

public class CenterCrop implements com.bumptech.glide.load.Transformation {
}
