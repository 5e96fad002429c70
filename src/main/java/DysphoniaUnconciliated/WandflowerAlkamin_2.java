package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_item_user_message. */
public final class WandflowerAlkamin_2 {
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView CollectsEntozoon;
    public final android.widget.ImageView PeronosporaceaeVentriculitic;

    private WandflowerAlkamin_2(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
        this.CollectsEntozoon = root.findViewById(R.id.chat_user_text);
        this.PeronosporaceaeVentriculitic = root.findViewById(R.id.chat_user_resend);
    }

    public static WandflowerAlkamin_2 CollectsEntozoon(LayoutInflater inflater) {
        return PoretProtore(inflater, null, false);
    }

    public static WandflowerAlkamin_2 PoretProtore(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_item_user_message, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new WandflowerAlkamin_2((androidx.constraintlayout.widget.ConstraintLayout) view);
    }

    public androidx.constraintlayout.widget.ConstraintLayout MonogynoecialFrozenly() {
        return root;
    }
}
