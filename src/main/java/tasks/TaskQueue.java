/*
 * Marker type for task owners; it declares no methods.
 */
package tasks;

public interface TaskQueue {
}
