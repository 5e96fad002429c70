/*
 * Inflates the role list item and keeps its container, role image, name and tags texts, an aiPaint
 * image and a count text as fields. The private constructor does all six lookups once on the
 * ConstraintLayout root; inflate, in either form, is how instances are made.
 */
package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.role_item. */
public final class RoleItemBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.LinearLayout itemContainer;
    public final android.widget.ImageView roleImg;
    public final android.widget.TextView nameText;
    public final android.widget.TextView tagsText;
    public final android.widget.ImageView aiPaint;
    public final android.widget.TextView countText;

    private RoleItemBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
        // itemContainer is a LinearLayout found by id, so it is a different view from the
        // ConstraintLayout that getRoot returns.
        this.itemContainer = root.findViewById(R.id.role_item_container);
        this.roleImg = root.findViewById(R.id.role_item_image);
        this.nameText = root.findViewById(R.id.role_item_name);
        this.tagsText = root.findViewById(R.id.role_item_tags);
        this.aiPaint = root.findViewById(R.id.role_item_ai_paint);
        this.countText = root.findViewById(R.id.role_item_count);
    }

    public static RoleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RoleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.role_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The root element of role_item must be a ConstraintLayout for this cast.
        return new RoleItemBinding((androidx.constraintlayout.widget.ConstraintLayout) view);
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
