// Stand-in for an androidx.lifecycle observer type under the scrambled name the code uses (lifecycle AAR): a LifecycleObserver.
package androidx.lifecycle;

public interface InstallmentPondlet_2 extends LifecycleObserver {
}
