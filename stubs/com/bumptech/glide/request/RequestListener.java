// Stand-in for com.bumptech.glide.request.RequestListener (Glide AAR, not served); true = handled.
package com.bumptech.glide.request;

public interface RequestListener<R> {
    boolean onLoadFailed(Exception e, Object model, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, boolean isFirstResource);
}
