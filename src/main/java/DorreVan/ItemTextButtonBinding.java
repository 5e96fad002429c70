/*
 * View-binding holder that pairs a ConstraintLayout root with an ImageButton and a TextView, and
 * returns that root from getRoot.
 */
package DorreVan;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemTextButtonBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final TextView text;

  /**
   * The constructor takes the text view before the button, the reverse of the field order, so
   * arguments must follow this parameter order.
   */
  public ItemTextButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView text, @NonNull ImageButton button) {
    this.rootView = rootView;
    this.button = button;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
