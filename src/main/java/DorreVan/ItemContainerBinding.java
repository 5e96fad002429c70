/*
 * View-binding holder that nests an ItemButtonsBinding and an ItemTextButtonBinding under one
 * ConstraintLayout root. It only stores the references passed to its constructor, and getRoot
 * exposes just the outer root, so child views are reached through the nested bindings.
 */
package DorreVan;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemContainerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ItemButtonsBinding buttons;

  @NonNull
  public final ItemTextButtonBinding textButton;

  public ItemContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemButtonsBinding buttons, @NonNull ItemTextButtonBinding textButton) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.textButton = textButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
