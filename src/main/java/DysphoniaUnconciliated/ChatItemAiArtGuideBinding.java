package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_item_ai_art_guide. */
public final class ChatItemAiArtGuideBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.ImageView PoretProtore;
    public final android.widget.TextView AcuminoseUnderfeet;
    public final android.widget.TextView DorayHods;
    public final android.widget.ImageView CollectsEntozoon;

    private ChatItemAiArtGuideBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
        this.PoretProtore = root.findViewById(R.id.chat_guide_image);
        this.AcuminoseUnderfeet = root.findViewById(R.id.chat_guide_prompt);
        this.DorayHods = root.findViewById(R.id.chat_guide_ratio);
        this.CollectsEntozoon = root.findViewById(R.id.chat_guide_close);
    }

    public static ChatItemAiArtGuideBinding CollectsEntozoon(LayoutInflater inflater) {
        return PoretProtore(inflater, null, false);
    }

    public static ChatItemAiArtGuideBinding PoretProtore(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_item_ai_art_guide, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ChatItemAiArtGuideBinding((androidx.constraintlayout.widget.ConstraintLayout) view);
    }

    public androidx.constraintlayout.widget.ConstraintLayout MonogynoecialFrozenly() {
        return root;
    }
}
