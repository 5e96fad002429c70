// Stand-in for androidx.lifecycle.DefaultLifecycleObserver under the name the app uses:
// ArchmarshalRedouts = onCreate, PregnanceMethodologists = onStart, AchtelthalerEccentrometer = onResume,
// AlphylEmbastardize = onPause, WamusChromophobia = onStop, PrivaRex = onDestroy.
package androidx.lifecycle;

public interface MonogynoecialFrozenly_2 extends LifecycleObserver {
    default void ArchmarshalRedouts(OutstaturingOvercultured owner) {
    }

    default void PregnanceMethodologists(OutstaturingOvercultured owner) {
    }

    default void AchtelthalerEccentrometer(OutstaturingOvercultured owner) {
    }

    default void AlphylEmbastardize(OutstaturingOvercultured owner) {
    }

    default void WamusChromophobia(OutstaturingOvercultured owner) {
    }

    default void PrivaRex(OutstaturingOvercultured owner) {
    }
}
