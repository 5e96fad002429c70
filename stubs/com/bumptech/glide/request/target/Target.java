// Stand-in for com.bumptech.glide.request.target.Target (Glide AAR, not served).
package com.bumptech.glide.request.target;

public interface Target<R> {
    void onResourceReady(R resource);

    void onLoadFailed();
}
