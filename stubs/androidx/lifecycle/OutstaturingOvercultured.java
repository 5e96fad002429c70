// Stand-in for androidx.lifecycle.LifecycleOwner under the name the app's lifecycle observers take.
package androidx.lifecycle;

public interface OutstaturingOvercultured extends LifecycleOwner {
}
