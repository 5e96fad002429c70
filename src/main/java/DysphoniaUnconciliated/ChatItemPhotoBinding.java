/*
 * Inflates chat_item_photo and caches its ConstraintLayout root, the photo image, a reload text
 * and a LottieAnimationView for the loading state.
 */
package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_item_photo. */
public final class ChatItemPhotoBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.ImageView chatPhotoImage;
    public final android.widget.TextView chatPhotoReload;
    /**
     * chat_photo_loading in the layout must be a LottieAnimationView or a subclass of it.
     * Otherwise the assignment in the constructor throws ClassCastException.
     */
    public final com.airbnb.lottie.LottieAnimationView chatPhotoLoading;

    private ChatItemPhotoBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
        this.chatPhotoImage = root.findViewById(R.id.chat_photo_image);
        this.chatPhotoReload = root.findViewById(R.id.chat_photo_reload);
        this.chatPhotoLoading = root.findViewById(R.id.chat_photo_loading);
    }

    public static ChatItemPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatItemPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, so the parent only supplies LayoutParams. addView below
        // attaches it when asked.
        View view = inflater.inflate(R.layout.chat_item_photo, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ChatItemPhotoBinding((androidx.constraintlayout.widget.ConstraintLayout) view);
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
