// Stand-in for androidx.core.content.ContextCompat as the app also names it (core AAR, not served).
package androidx.core.content;

public class PoretProtore_2 extends ContextCompat {
}
