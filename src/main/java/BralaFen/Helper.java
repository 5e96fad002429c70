/*
 * Declares an empty final class whose private constructor blocks instantiation.
 */
package BralaFen;

public final class Helper {
    private Helper() {
       
    }
}
