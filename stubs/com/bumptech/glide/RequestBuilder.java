// Stand-in for com.bumptech.glide.RequestBuilder (Glide AAR, not served): fetches the URL off the main
// thread, decodes it and hands the bitmap to the view, target or listener on the main thread. Options,
// thumbnails and transitions are accepted but not drawn.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class RequestBuilder<T> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final boolean asBitmap;
    private String url;
    private RequestListener<T> listener;

    RequestBuilder(boolean asBitmap) {
        this.asBitmap = asBitmap;
    }

    public RequestBuilder<T> load(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder<T> apply(BaseRequestOptions<?> options) {
        return this;
    }

    public RequestBuilder<T> thumbnail(RequestBuilder<T> thumbnail) {
        return this;
    }

    public RequestBuilder<T> transition(DrawableTransitionOptions transition) {
        return this;
    }

    public RequestBuilder<T> listener(RequestListener<T> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Unlike Glide, nothing cancels an earlier load into the same view, so with reused views the
     * last download to finish sets the image, and the bitmap is not downsampled to the view's
     * size.
     */
    public void into(ImageView view) {
        fetchInto(new Target<T>() {
            @Override
            public void onResourceReady(T resource) {
                if (resource instanceof Bitmap) {
                    view.setImageBitmap((Bitmap) resource);
                } else {
                    view.setImageDrawable((android.graphics.drawable.Drawable) resource);
                }
            }

            @Override
            public void onLoadFailed() {
            }
        });
    }

    public <Y extends Target<T>> Y into(Y target) {
        fetchInto(target);
        return target;
    }

    /** The result is fetched on the caller's get(). */
    public FutureTarget<T> submit() {
        Future<T> future = EXECUTOR.submit(this::fetch);
        return future::get;
    }

    private void fetchInto(Target<T> target) {
        EXECUTOR.execute(() -> {
            T resource = null;
            Exception error = null;
            try {
                resource = fetch();
            } catch (Exception e) {
                error = e;
            }
            T result = resource;
            Exception failure = error;
            MAIN.post(() -> {
                if (result == null) {
                    if (listener == null || !listener.onLoadFailed(failure, url, true)) {
                        target.onLoadFailed();
                    }
                } else if (listener == null || !listener.onResourceReady(result, url, true)) {
                    target.onResourceReady(result);
                }
            });
        });
    }

    @SuppressWarnings("unchecked")
    private T fetch() throws IOException {
        if (url == null || url.trim().isEmpty()) {
            throw new IOException("no url");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("not an image: " + url);
            }
            return (T) (asBitmap ? bitmap : new BitmapDrawable(null, bitmap));
        } finally {
            connection.disconnect();
        }
    }
}
