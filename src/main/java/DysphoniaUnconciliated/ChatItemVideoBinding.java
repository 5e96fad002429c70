package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_item_video. */
public final class ChatItemVideoBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.ImageView PoretProtore;
    public final android.widget.ImageView AcuminoseUnderfeet;
    public final com.airbnb.lottie.LottieAnimationView DorayHods;
    public final android.widget.TextView JalneRa;
    public final android.widget.ImageView MidfieldsTylus;
    public final android.widget.LinearLayout InformalNursekeeper;
    public final android.widget.TextView MonogynoecialFrozenly;
    public final android.widget.ImageView CollectsEntozoon;
    public final com.bribeza.chat.conversation.CountdownTextView ScientificoromanticYowlers;

    private ChatItemVideoBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
        this.PoretProtore = root.findViewById(R.id.chat_video_thumb);
        this.AcuminoseUnderfeet = root.findViewById(R.id.chat_video_expired);
        this.DorayHods = root.findViewById(R.id.chat_video_loading);
        this.JalneRa = root.findViewById(R.id.chat_video_reload);
        this.MidfieldsTylus = root.findViewById(R.id.chat_video_play);
        this.InformalNursekeeper = root.findViewById(R.id.chat_video_tip);
        this.MonogynoecialFrozenly = root.findViewById(R.id.chat_video_tip_text);
        this.CollectsEntozoon = root.findViewById(R.id.chat_video_clock);
        this.ScientificoromanticYowlers = root.findViewById(R.id.chat_video_countdown);
    }

    public static ChatItemVideoBinding CollectsEntozoon(LayoutInflater inflater) {
        return PoretProtore(inflater, null, false);
    }

    public static ChatItemVideoBinding PoretProtore(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_item_video, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ChatItemVideoBinding((androidx.constraintlayout.widget.ConstraintLayout) view);
    }

    public androidx.constraintlayout.widget.ConstraintLayout MonogynoecialFrozenly() {
        return root;
    }
}
