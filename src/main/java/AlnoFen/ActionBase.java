/*
 * Abstract action carrying two immutable ints fixed at construction; subclasses define apply
 * against a non-null MidfieldsTylus_2.
 */
package AlnoFen;

import WamusChromophobia.MidfieldsTylus_2;

import androidx.annotation.NonNull;

public abstract class ActionBase {
  public final int first;
  public final int second;

  public ActionBase(int first, int second) {
    this.first = first;
    this.second = second;
  }

  public abstract void apply(@NonNull MidfieldsTylus_2 view);
}
