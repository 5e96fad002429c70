// Stand-in for com.bumptech.glide.request.RequestOptions (Glide AAR, not served) under the name the chat calls.
package com.bumptech.glide.request;

import com.bumptech.glide.load.Transformation;

public class JalneRa_2 extends BaseRequestOptions<JalneRa_2> {
    /** transform(Transformation...) */
    public JalneRa_2 PhytotopographyMurderee(Transformation... transformations) {
        return this;
    }
}
