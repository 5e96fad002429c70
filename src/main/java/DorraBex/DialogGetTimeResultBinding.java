/*
 * Binds the views of the dialog_get_time_result layout, namely a close TextView, an icon, a
 * reward-time TextView and a plain baseline View, to typed fields. The inflate overloads inflate
 * the layout without attaching it, attach it if asked, and then delegate to bind. bind resolves
 * the four children in order and builds the binding only when all are present, otherwise it throws
 * an exception naming the first missing id.
 */
package DorraBex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixretec.turbo.vpn.R;

public final class DialogGetTimeResultBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView closeBtn;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvVipRewardTime;

    @NonNull
    public final View viewBaseLine;

    private DialogGetTimeResultBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView closeBtn,
            @NonNull ImageView ivIcon,
            @NonNull TextView tvVipRewardTime,
            @NonNull View viewBaseLine) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.ivIcon = ivIcon;
        this.tvVipRewardTime = tvVipRewardTime;
        this.viewBaseLine = viewBaseLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGetTimeResultBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGetTimeResultBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is passed as false here; the parent only provides layout params, and
        // adding the view is done manually below.
        View root = inflater.inflate(R.layout.dialog_get_time_result, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGetTimeResultBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the exception.
        int id;
        // Any lookup that returns null jumps to the throw after this block, with id left on the
        // view that failed.
        missingId: {
            id = R.id.dialog_result_close_btn;
            TextView closeBtn = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_vip_reward_time;
            TextView tvVipRewardTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvVipRewardTime == null) {
                break missingId;
            }

            id = R.id.view_base_line;
            View viewBaseLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewBaseLine == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of another type fails with a
            // ClassCastException rather than the missing-view exception.
            return new DialogGetTimeResultBinding((ConstraintLayout) rootView, closeBtn, ivIcon,
                    tvVipRewardTime, viewBaseLine);
        }
        // Example: if tv_vip_reward_time is missing, id equals R.id.tv_vip_reward_time and the
        // exception message contains its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
