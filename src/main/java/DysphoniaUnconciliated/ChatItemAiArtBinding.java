/*
 * Inflates chat_item_ai_art and caches ten views of one AI-art item from its ConstraintLayout
 * root. These are the prompt and ratio texts, the image, the progress text, bar and backdrop, and
 * the zoom, done bar, download and resend controls.
 */
package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_item_ai_art. */
public final class ChatItemAiArtBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView chatArtPrompt;
    public final android.widget.TextView chatArtRatio;
    public final android.widget.ImageView chatArtImage;
    public final android.widget.TextView chatArtProgressText;
    public final android.widget.ProgressBar chatArtProgress;
    /**
     * This field is typed as plain View, as is chatArtDoneBar, so only View methods apply to
     * either without a cast.
     */
    public final android.view.View chatArtProgressBg;
    public final android.widget.ImageView chatArtZoom;
    public final android.view.View chatArtDoneBar;
    public final android.widget.ImageView chatArtDownload;
    public final android.widget.TextView chatArtResend;

    /**
     * Every lookup is a single findViewById over the subtree. Any missing id leaves that field
     * null, and the constructor still completes.
     */
    private ChatItemAiArtBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
        this.chatArtPrompt = root.findViewById(R.id.chat_art_prompt);
        this.chatArtRatio = root.findViewById(R.id.chat_art_ratio);
        this.chatArtImage = root.findViewById(R.id.chat_art_image);
        this.chatArtProgressText = root.findViewById(R.id.chat_art_progress_text);
        this.chatArtProgress = root.findViewById(R.id.chat_art_progress);
        this.chatArtProgressBg = root.findViewById(R.id.chat_art_progress_bg);
        this.chatArtZoom = root.findViewById(R.id.chat_art_zoom);
        this.chatArtDoneBar = root.findViewById(R.id.chat_art_done_bar);
        this.chatArtDownload = root.findViewById(R.id.chat_art_download);
        this.chatArtResend = root.findViewById(R.id.chat_art_resend);
    }

    public static ChatItemAiArtBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatItemAiArtBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. The addView below does the attaching, and
        // a null parent with attachToParent true throws NullPointerException there.
        View view = inflater.inflate(R.layout.chat_item_ai_art, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // A root that is not a ConstraintLayout fails this cast.
        return new ChatItemAiArtBinding((androidx.constraintlayout.widget.ConstraintLayout) view);
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
