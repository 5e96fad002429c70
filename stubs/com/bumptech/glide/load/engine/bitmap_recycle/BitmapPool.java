// Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool (Glide AAR, not served): no pooling.
package com.bumptech.glide.load.engine.bitmap_recycle;

public class BitmapPool {
}
