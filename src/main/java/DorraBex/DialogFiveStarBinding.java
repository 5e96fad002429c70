/*
 * Binds the views of the dialog_five_star layout to typed fields, so callers can reach the five
 * numbered result image views, the icon, the star row and the close button without repeated
 * lookups. Both inflate overloads inflate the layout and then hand the root to bind. A caller that
 * already has an inflated root can call bind directly. bind looks up every child in a fixed order
 * and builds the object only when all of them are found; otherwise it throws an exception naming
 * the first missing id.
 */
package DorraBex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixretec.turbo.vpn.R;

/**
 * Instances can only be created through bind, so every public field refers to a view that was
 * found in the layout.
 */
public final class DialogFiveStarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView fiveCallResultImageView;

    @NonNull
    public final ImageView fourCallResultImageView;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final LinearLayout llStars;

    @NonNull
    public final ImageView oneCallResultImageView;

    @NonNull
    public final ImageView starCloseBtn;

    @NonNull
    public final ImageView threeCallResultImageView;

    @NonNull
    public final ImageView twoCallResultImageView;

    private DialogFiveStarBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView fiveCallResultImageView,
            @NonNull ImageView fourCallResultImageView,
            @NonNull AppCompatImageView ivIcon,
            @NonNull LinearLayout llStars,
            @NonNull ImageView oneCallResultImageView,
            @NonNull ImageView starCloseBtn,
            @NonNull ImageView threeCallResultImageView,
            @NonNull ImageView twoCallResultImageView) {
        this.rootView = rootView;
        this.fiveCallResultImageView = fiveCallResultImageView;
        this.fourCallResultImageView = fourCallResultImageView;
        this.ivIcon = ivIcon;
        this.llStars = llStars;
        this.oneCallResultImageView = oneCallResultImageView;
        this.starCloseBtn = starCloseBtn;
        this.threeCallResultImageView = threeCallResultImageView;
        this.twoCallResultImageView = twoCallResultImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFiveStarBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater ignores the root element's layout_ attributes, so the
        // root gets no layout params until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFiveStarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is never attached during inflation; the parent only supplies layout params, and
        // attaching is done below so that bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.dialog_five_star, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFiveStarBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below, and success
        // returns from inside it; any added view needs its own id assignment and null check here.
        missingId: {
            id = R.id.five_call_result_imageView;
            // findChildViewById searches the descendants of rootView for the id, and the cast
            // assumes the layout declares that view as an ImageView.
            ImageView fiveCallResultImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fiveCallResultImageView == null) {
                break missingId;
            }

            id = R.id.four_call_result_imageView;
            ImageView fourCallResultImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fourCallResultImageView == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            AppCompatImageView ivIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_stars;
            LinearLayout llStars = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llStars == null) {
                break missingId;
            }

            id = R.id.one_call_result_imageView;
            ImageView oneCallResultImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (oneCallResultImageView == null) {
                break missingId;
            }

            id = R.id.star_close_btn;
            ImageView starCloseBtn = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (starCloseBtn == null) {
                break missingId;
            }

            id = R.id.three_call_result_imageView;
            ImageView threeCallResultImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (threeCallResultImageView == null) {
                break missingId;
            }

            id = R.id.two_call_result_imageView;
            ImageView twoCallResultImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (twoCallResultImageView == null) {
                break missingId;
            }

            // Reached only after all eight lookups have returned non-null views.
            return new DialogFiveStarBinding((ConstraintLayout) rootView, fiveCallResultImageView,
                    fourCallResultImageView, ivIcon, llStars, oneCallResultImageView, starCloseBtn,
                    threeCallResultImageView, twoCallResultImageView);
        }
        // Example: if five and four are found but iv_icon is missing, id still holds R.id.iv_icon,
        // so the message names that entry in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
