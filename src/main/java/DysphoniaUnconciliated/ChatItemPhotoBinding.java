package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_item_photo. */
public final class ChatItemPhotoBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.ImageView PeronosporaceaeVentriculitic;
    public final android.widget.TextView PoretProtore;
    public final com.airbnb.lottie.LottieAnimationView CollectsEntozoon;

    private ChatItemPhotoBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
        this.PeronosporaceaeVentriculitic = root.findViewById(R.id.chat_photo_image);
        this.PoretProtore = root.findViewById(R.id.chat_photo_reload);
        this.CollectsEntozoon = root.findViewById(R.id.chat_photo_loading);
    }

    public static ChatItemPhotoBinding CollectsEntozoon(LayoutInflater inflater) {
        return PoretProtore(inflater, null, false);
    }

    public static ChatItemPhotoBinding PoretProtore(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_item_photo, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ChatItemPhotoBinding((androidx.constraintlayout.widget.ConstraintLayout) view);
    }

    public androidx.constraintlayout.widget.ConstraintLayout MonogynoecialFrozenly() {
        return root;
    }
}
