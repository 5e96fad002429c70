// Stand-in for com.bumptech.glide.request.BaseRequestOptions (Glide AAR, not served).
package com.bumptech.glide.request;

public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {
}
