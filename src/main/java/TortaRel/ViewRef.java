package TortaRel;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A {@link WeakReference} to a View.
 */
public final class ViewRef extends WeakReference<View> {

  /**
   * Creates a new weak reference on a View.
   *
   * @param referent the View to reference
   */
  public ViewRef(View referent) {
    // Callers must null-check get(); the View may already be garbage-collected.
    super(referent);
  }
}
