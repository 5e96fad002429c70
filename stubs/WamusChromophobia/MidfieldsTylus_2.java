// Stand-in for a library type under a scrambled name (the handle a versioned step gets, AlnoFen; not served): no members are called.
package WamusChromophobia;

public interface MidfieldsTylus_2 {
}
