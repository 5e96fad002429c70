// Stand-in for the DefaultLifecycleObserver default-method forwarders (the "$-CC" helpers) that the
// app calls as super calls: each does what the default method does, nothing.
package androidx.lifecycle;

public final class ScientificoromanticYowlers_2 {
    private ScientificoromanticYowlers_2() {
    }

    public static void ShortcomingsMinimi(MonogynoecialFrozenly_2 observer, OutstaturingOvercultured owner) {
    }

    public static void DorayHods(MonogynoecialFrozenly_2 observer, OutstaturingOvercultured owner) {
    }

    public static void PoretProtore(MonogynoecialFrozenly_2 observer, OutstaturingOvercultured owner) {
    }

    public static void PeronosporaceaeVentriculitic(MonogynoecialFrozenly_2 observer, OutstaturingOvercultured owner) {
    }

    public static void AcuminoseUnderfeet(MonogynoecialFrozenly_2 observer, OutstaturingOvercultured owner) {
    }

    public static void CollectsEntozoon(MonogynoecialFrozenly_2 observer, OutstaturingOvercultured owner) {
    }
}
