/*
 * Holds typed references to the views of the fragment_menu layout: both inflate overloads build
 * the tree and hand its root to bind, which finds the drawer list and uid text by id and keeps
 * them with the root LinearLayout.
 */
package DorraBex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretec.turbo.vpn.R;

public final class FragmentMenuBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlDrawerList;

  @NonNull
  public final TextView tvDrawerUid;

  private FragmentMenuBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlDrawerList,
      @NonNull TextView tvDrawerUid) {
    this.rootView = rootView;
    this.rlDrawerList = rlDrawerList;
    this.tvDrawerUid = tvDrawerUid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the root itself is returned; attaching is done by hand next,
    // and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id naming the view sought; so with rl_drawer_list present
    // and tv_drawer_uid absent, the message names tv_drawer_uid.
    missingId: {
      id = R.id.rl_drawer_list;
      RecyclerView rlDrawerList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlDrawerList == null) {
        break missingId;
      }

      id = R.id.tv_drawer_uid;
      TextView tvDrawerUid = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerUid == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentMenuBinding((LinearLayout) rootView, rlDrawerList, tvDrawerUid);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
