package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_item_ai_art. */
public final class ChatItemAiArtBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView ScientificoromanticYowlers;
    public final android.widget.TextView MonogynoecialFrozenly;
    public final android.widget.ImageView JalneRa;
    public final android.widget.TextView AcuminoseUnderfeet;
    public final android.widget.ProgressBar InformalNursekeeper;
    public final android.view.View MidfieldsTylus;
    public final android.widget.ImageView PoretProtore;
    public final android.view.View EeriestInanition;
    public final android.widget.ImageView CollectsEntozoon;
    public final android.widget.TextView SemisubterraneanProtectionism;

    private ChatItemAiArtBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
        this.ScientificoromanticYowlers = root.findViewById(R.id.chat_art_prompt);
        this.MonogynoecialFrozenly = root.findViewById(R.id.chat_art_ratio);
        this.JalneRa = root.findViewById(R.id.chat_art_image);
        this.AcuminoseUnderfeet = root.findViewById(R.id.chat_art_progress_text);
        this.InformalNursekeeper = root.findViewById(R.id.chat_art_progress);
        this.MidfieldsTylus = root.findViewById(R.id.chat_art_progress_bg);
        this.PoretProtore = root.findViewById(R.id.chat_art_zoom);
        this.EeriestInanition = root.findViewById(R.id.chat_art_done_bar);
        this.CollectsEntozoon = root.findViewById(R.id.chat_art_download);
        this.SemisubterraneanProtectionism = root.findViewById(R.id.chat_art_resend);
    }

    public static ChatItemAiArtBinding CollectsEntozoon(LayoutInflater inflater) {
        return PoretProtore(inflater, null, false);
    }

    public static ChatItemAiArtBinding PoretProtore(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_item_ai_art, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ChatItemAiArtBinding((androidx.constraintlayout.widget.ConstraintLayout) view);
    }

    public androidx.constraintlayout.widget.ConstraintLayout MonogynoecialFrozenly() {
        return root;
    }
}
