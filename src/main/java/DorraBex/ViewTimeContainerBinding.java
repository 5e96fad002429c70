/*
 * Binds the view_time_container layout, a LinearLayout root holding a plain TextView button and a
 * VpnVideoAdRewardHomeView, to typed fields. The inflate overloads inflate without attaching,
 * attach on request, and then call bind. bind takes the root itself as the container and looks up
 * the two buttons by id, throwing an exception that names the first one not found.
 */
package DorraBex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretec.turbo.vpn.R;
import com.ixretec.turbo.vpn.vip.widget.VpnVideoAdRewardHomeView;

public final class ViewTimeContainerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView tvHomeTimeNormalBtn;

    /**
     * This is a custom view type, so the layout must declare this id with that class, or the cast
     * in bind fails.
     */
    @NonNull
    public final VpnVideoAdRewardHomeView tvHomeTimeVideoBtn;

    private ViewTimeContainerBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout container,
            @NonNull TextView tvHomeTimeNormalBtn,
            @NonNull VpnVideoAdRewardHomeView tvHomeTimeVideoBtn) {
        this.rootView = rootView;
        this.container = container;
        this.tvHomeTimeNormalBtn = tvHomeTimeNormalBtn;
        this.tvHomeTimeVideoBtn = tvHomeTimeVideoBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTimeContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTimeContainerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // As in the other bindings, inflation never attaches, so bind always receives the layout's
        // own root.
        View root = inflater.inflate(R.layout.view_time_container, parent, false);
        // A true flag with a null parent throws on this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTimeContainerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the exception.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with a
            // ClassCastException before either id is checked.
            LinearLayout container = (LinearLayout) rootView;
            id = R.id.tv_home_time_normal_btn;
            TextView tvHomeTimeNormalBtn = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvHomeTimeNormalBtn == null) {
                break missingId;
            }

            id = R.id.tv_home_time_video_btn;
            VpnVideoAdRewardHomeView tvHomeTimeVideoBtn = (VpnVideoAdRewardHomeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvHomeTimeVideoBtn == null) {
                break missingId;
            }

            // Both rootView and container receive the same LinearLayout.
            return new ViewTimeContainerBinding((LinearLayout) rootView, container,
                    tvHomeTimeNormalBtn, tvHomeTimeVideoBtn);
        }
        // id holds whichever of the two button ids was last looked up; for example, the video
        // button id is used when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
