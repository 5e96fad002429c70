/*
 * Wraps a dialog_regions_limit view tree in a holder of its LinearLayout root and three text
 * views. inflate builds the tree and hands it to bind. bind checks each required id in turn, then
 * either returns the holder or throws, naming the first id it could not find.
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

/**
 * Typed handles to the views of dialog_regions_limit: the title (dialogRegionsTittle), the OK button
 * (dialogRegionsLimitOk) and the hidden white-list text (tvWhiteUser).
 */
public final class DialogRegionsLimitBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogRegionsTittle;

  @NonNull
  public final TextView dialogRegionsLimitOk;

  @NonNull
  public final TextView tvWhiteUser;

  private DialogRegionsLimitBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView ok, @NonNull TextView whiteUser) {
    this.rootView = rootView;
    this.dialogRegionsTittle = title;
    this.dialogRegionsLimitOk = ok;
    this.tvWhiteUser = whiteUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegionsLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams while the view is inflated detached. The add happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_regions_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegionsLimitBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break names the first missing view. For example, if
    // the title is found but the OK button is absent, the message carries
    // dialog_regions_limit_ok's resource name.
    missingId: {
      id = R.id.dialog_regions_tittle;
      TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.dialog_regions_limit_ok;
      TextView ok = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tv_white_user;
      TextView whiteUser = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (whiteUser == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed.
      return new DialogRegionsLimitBinding((LinearLayout) rootView, title, ok, whiteUser);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
