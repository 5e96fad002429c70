/*
 * Inflates a chat suggestion item, a FrameLayout wrapping one TextView exposed as text.
 */
package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_suggest_item. */
public final class SuggestItemBinding {
    private final android.widget.FrameLayout root;
    public final android.widget.TextView text;

    private SuggestItemBinding(android.widget.FrameLayout root) {
        this.root = root;
        // The single lookup; text is null if chat_suggest_text is missing from the layout.
        this.text = root.findViewById(R.id.chat_suggest_text);
    }

    public static SuggestItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent only shapes the layout params unless attachToParent is true, in which case
     * the item is also added to it.
     */
    public static SuggestItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_suggest_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new SuggestItemBinding((android.widget.FrameLayout) view);
    }

    public android.widget.FrameLayout getRoot() {
        return root;
    }
}
