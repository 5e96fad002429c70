// Stand-in for com.bumptech.glide.load.Transformation (Glide AAR, not served).
package com.bumptech.glide.load;

public interface Transformation {
}
