/*
 * Sets its own prompt text and click handler in the constructor, so a layout needs no extra setup
 * to use it.
 */
package com.ixretec.turbo.vpn;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The "rate us" prompt of the home screen; a tap opens the app's store page.
 */
public class ReviewView extends TextView {
    public ReviewView(Context context) {
        this(context, null);
    }

    public ReviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.home_review_tip);
        setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getContext().getPackageName()));
            // The new-task flag lets a context that is not an activity start the store page.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                getContext().startActivity(intent);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
