// Stand-in for com.bumptech.glide.request.RequestOptions (Glide AAR, not served) under the second name the chat calls.
package com.bumptech.glide.request;

public class TuberculocidinPrethrust_2 extends BaseRequestOptions<TuberculocidinPrethrust_2> {
    /** sizeMultiplier(float) */
    public TuberculocidinPrethrust_2 ZenneNex(float multiplier) {
        return this;
    }
}
