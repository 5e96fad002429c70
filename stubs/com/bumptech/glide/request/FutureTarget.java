// Stand-in for com.bumptech.glide.request.FutureTarget (Glide AAR, not served): only the members the app calls.
package com.bumptech.glide.request;

public interface FutureTarget<R> {
    R get() throws Exception;
}
