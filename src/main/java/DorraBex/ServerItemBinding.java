/*
 * Binds an already-inflated server list item to a holder of its LinearLayout root and seven child
 * views: the inner layout, the flag, the name, the VIP badge and label, and the signal and select
 * icons. Only bind is offered, so the caller inflates the item itself and passes its root here.
 */
package DorraBex;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixretec.turbo.vpn.R;

/**
 * Typed handles to the views of layout_server_list_item.
 */
public final class ServerItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView flagView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView vipBadge;

  @NonNull
  public final TextView vipLabel;

  @NonNull
  public final ImageView signalIcon;

  @NonNull
  public final ImageView selectIcon;

  /**
   * Private, so it is reached only through bind, after every view has been found.
   */
  private ServerItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull ImageView flagView, @NonNull TextView nameText, @NonNull ImageView vipBadge,
      @NonNull TextView vipLabel, @NonNull ImageView signalIcon, @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.flagView = flagView;
    this.nameText = nameText;
    this.vipBadge = vipBadge;
    this.vipLabel = vipLabel;
    this.signalIcon = signalIcon;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerItemBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a fixed order and stop at the first miss. id is reassigned before each
    // one, so the exception names exactly that id. If the badge is absent, the flag and name
    // lookups succeed, the break leaves id as server_item_vip_badge, and the label, signal and
    // select lookups never run.
    missingId: {
      id = R.id.server_item_layout;
      LinearLayout itemLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }
      id = R.id.server_item_flag;
      ImageView flagView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }
      id = R.id.server_item_name;
      TextView nameText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.server_item_vip_badge;
      ImageView vipBadge = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vipBadge == null) {
        break missingId;
      }
      id = R.id.server_item_vip_label;
      TextView vipLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vipLabel == null) {
        break missingId;
      }
      id = R.id.server_item_signal;
      ImageView signalIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (signalIcon == null) {
        break missingId;
      }
      id = R.id.server_item_select;
      ImageView selectIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }
      // The root cast comes after all lookups. A missing child therefore reports
      // NullPointerException before a non-LinearLayout root could report ClassCastException.
      return new ServerItemBinding((LinearLayout) rootView, itemLayout, flagView, nameText, vipBadge,
          vipLabel, signalIcon, selectIcon);
    }
    // getResourceName expands the int id into its full package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
