/*
 * Single-method callback, usable as a lambda, applied to a non-null MidfieldsTylus_2.
 */
package AlnoFen;

import WamusChromophobia.MidfieldsTylus_2;

import androidx.annotation.NonNull;

public interface ActionCallback {
  void apply(@NonNull MidfieldsTylus_2 view);
}
