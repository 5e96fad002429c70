/*
 * Declares a single no-argument execute method with no result.
 */
package PridaRel;

public interface Task {
   void execute();
}
