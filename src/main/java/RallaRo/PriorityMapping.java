/*
 * Maps datatransport Priority values to small integers and back through two static tables filled
 * once in the static block: DEFAULT is 0, VERY_LOW 1, HIGHEST 2. Unmapped integers or priorities
 * throw rather than fall back to a default.
 */
package RallaRo;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class PriorityMapping {
  private static SparseArray<Priority> priorityByValue = new SparseArray<>();
  private static HashMap<Priority, Integer> valueByPriority = new HashMap<>();

  static {
    valueByPriority.put(Priority.DEFAULT, 0);
    valueByPriority.put(Priority.VERY_LOW, 1);
    valueByPriority.put(Priority.HIGHEST, 2);

    // The reverse table is built from the forward map, so an entry added to valueByPriority serves
    // both directions.
    for (Priority priority : valueByPriority.keySet()) {
      priorityByValue.append(valueByPriority.get(priority), priority);
    }
  }

  @NonNull
  public static Priority toPriority(int value) {
    // For example, toPriority(2) returns HIGHEST, while 3 finds no entry and throws
    // IllegalArgumentException.
    Priority priority = priorityByValue.get(value);
    if (priority == null) {
      throw new IllegalArgumentException("Unknown Priority for value " + value);
    }
    return priority;
  }

  public static int toValue(@NonNull Priority priority) {
    Integer value = valueByPriority.get(priority);
    if (value == null) {
      throw new IllegalStateException(
          "PriorityMapping is missing known Priority value " + priority);
    }
    return value;
  }
}
