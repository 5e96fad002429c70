// Stand-in for com.bumptech.glide.request.RequestOptions (Glide AAR, not served): options are accepted, not drawn.
package com.bumptech.glide.request;

import com.bumptech.glide.load.Transformation;

public class RequestOptions extends BaseRequestOptions<RequestOptions> {
    public RequestOptions transform(Transformation... transformations) {
        return this;
    }

    public RequestOptions sizeMultiplier(float multiplier) {
        return this;
    }
}
