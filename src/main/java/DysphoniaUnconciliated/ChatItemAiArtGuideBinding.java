/*
 * Inflates chat_item_ai_art_guide and caches its ConstraintLayout root plus the guide image,
 * prompt text, ratio text and close icon. The short inflate passes a null parent and no attach, so
 * the item comes back detached and without parent-derived LayoutParams.
 */
package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_item_ai_art_guide. */
public final class ChatItemAiArtGuideBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.ImageView chatGuideImage;
    public final android.widget.TextView chatGuidePrompt;
    public final android.widget.TextView chatGuideRatio;
    public final android.widget.ImageView chatGuideClose;

    /**
     * Four findViewById calls run over the subtree with no null check, so a layout lacking one of
     * these ids yields a null field.
     */
    private ChatItemAiArtGuideBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
        this.chatGuideImage = root.findViewById(R.id.chat_guide_image);
        this.chatGuidePrompt = root.findViewById(R.id.chat_guide_prompt);
        this.chatGuideRatio = root.findViewById(R.id.chat_guide_ratio);
        this.chatGuideClose = root.findViewById(R.id.chat_guide_close);
    }

    public static ChatItemAiArtGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatItemAiArtGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_item_ai_art_guide, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The layout's root must be a ConstraintLayout for this cast.
        return new ChatItemAiArtGuideBinding((androidx.constraintlayout.widget.ConstraintLayout) view);
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
