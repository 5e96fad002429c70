/*
 * Static helper whose apply takes a callback and view but never invokes the callback.
 */
package AlnoFen;

import WamusChromophobia.MidfieldsTylus_2;

import androidx.annotation.NonNull;

public final class ActionUtils {
  // No-op.
  static public void apply(ActionCallback callback, @NonNull MidfieldsTylus_2 view) {
  }
}
