/*
 * Empty final class; its private constructor prevents creating instances.
 */
package TelsaTor;

public final class Defaults {
    private Defaults() {
       
    }
}
