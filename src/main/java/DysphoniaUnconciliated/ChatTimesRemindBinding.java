/*
 * Inflates the times-remind dialog layout, a LinearLayout holding a message text and two text
 * buttons, close and watchAd, and keeps all three as fields.
 */
package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_dialog_times_remind. */
public final class ChatTimesRemindBinding {
    private final android.widget.LinearLayout root;
    public final android.widget.TextView message;
    public final android.widget.TextView close;
    public final android.widget.TextView watchAd;

    /**
     * Ids and names differ: message, close and watchAd come from chat_times_message,
     * chat_times_close and chat_times_watch_ad. The lookups run once against this root.
     */
    private ChatTimesRemindBinding(android.widget.LinearLayout root) {
        this.root = root;
        this.message = root.findViewById(R.id.chat_times_message);
        this.close = root.findViewById(R.id.chat_times_close);
        this.watchAd = root.findViewById(R.id.chat_times_watch_ad);
    }

    public static ChatTimesRemindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatTimesRemindBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_dialog_times_remind, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Fails with ClassCastException if the dialog layout's root is not a LinearLayout.
        return new ChatTimesRemindBinding((android.widget.LinearLayout) view);
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }
}
