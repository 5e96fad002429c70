/*
 * Inflates the chat video item and keeps typed references to its nine child views. These are the
 * thumbnail, expired and play images, a Lottie loading animation, a reload text, a tip row with
 * its text, a clock image and a CountdownTextView. The private constructor finds all of them once
 * on the ConstraintLayout root, and inflate is the only way to get an instance.
 */
package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_item_video. */
public final class ChatItemVideoBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.ImageView chatVideoThumb;
    public final android.widget.ImageView chatVideoExpired;
    /**
     * The view at chat_video_loading must be a LottieAnimationView. findViewById's generic result
     * is cast implicitly on assignment, so any other class throws ClassCastException in the
     * constructor.
     */
    public final com.airbnb.lottie.LottieAnimationView chatVideoLoading;
    public final android.widget.TextView chatVideoReload;
    public final android.widget.ImageView chatVideoPlay;
    public final android.widget.LinearLayout chatVideoTip;
    public final android.widget.TextView chatVideoTipText;
    public final android.widget.ImageView chatVideoClock;
    public final com.bribeza.chat.conversation.CountdownTextView chatVideoCountdown;

    private ChatItemVideoBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
        this.chatVideoThumb = root.findViewById(R.id.chat_video_thumb);
        this.chatVideoExpired = root.findViewById(R.id.chat_video_expired);
        this.chatVideoLoading = root.findViewById(R.id.chat_video_loading);
        this.chatVideoReload = root.findViewById(R.id.chat_video_reload);
        this.chatVideoPlay = root.findViewById(R.id.chat_video_play);
        this.chatVideoTip = root.findViewById(R.id.chat_video_tip);
        this.chatVideoTipText = root.findViewById(R.id.chat_video_tip_text);
        this.chatVideoClock = root.findViewById(R.id.chat_video_clock);
        this.chatVideoCountdown = root.findViewById(R.id.chat_video_countdown);
    }

    public static ChatItemVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself; it is added to parent only when attachToParent
     * is true, and parent must then not be null.
     */
    public static ChatItemVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_item_video, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ChatItemVideoBinding((androidx.constraintlayout.widget.ConstraintLayout) view);
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
