/*
 * Wraps a popup_update view tree in a holder of its LinearLayout root and three text views.
 * inflate builds the tree detached. bind checks each required id, then returns the holder or
 * throws for the first one missing.
 */
package DorraBex;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixretec.turbo.vpn.R;

/**
 * Typed handles to the views of popup_update: title (tvUpdateTitle), subtitle (tvUpdateSubTitle) and
 * button (tvUpdateBtn).
 */
public final class PopupUpdateBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final TextView tvUpdateSubTitle;

  @NonNull
  public final TextView tvUpdateBtn;

  private PopupUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView subTitle,
      @NonNull TextView button) {
    this.rootView = rootView;
    this.tvUpdateTitle = title;
    this.tvUpdateSubTitle = subTitle;
    this.tvUpdateBtn = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no LayoutParams here, and the view
    // stays unattached until the caller adds it somewhere.
    return bind(inflater.inflate(R.layout.popup_update, null, false));
  }

  @NonNull
  public static PopupUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title, then subtitle, then button, and id keeps the one that failed. A missing
    // subtitle therefore yields a message naming tv_update_sub_title, and the button lookup never
    // runs.
    missingId: {
      id = R.id.tv_update_title;
      TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_update_sub_title;
      TextView subTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_btn;
      TextView button = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast.
      return new PopupUpdateBinding((LinearLayout) rootView, title, subTitle, button);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
