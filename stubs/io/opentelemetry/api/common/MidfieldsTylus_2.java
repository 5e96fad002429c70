// Stand-in for OpenTelemetry's attribute-key factories under a scrambled name (TelraTro; the real jar has no such name): only the called ones.
package io.opentelemetry.api.common;

import java.util.List;

public final class MidfieldsTylus_2 {
    private MidfieldsTylus_2() {
    }

    public static TuberculocidinPrethrust_2<String> JalneRa(String key) {
        return new Key<>(key);
    }

    public static TuberculocidinPrethrust_2<Boolean> PeronosporaceaeVentriculitic(String key) {
        return new Key<>(key);
    }

    public static TuberculocidinPrethrust_2<Long> DorayHods(String key) {
        return new Key<>(key);
    }

    public static TuberculocidinPrethrust_2<List<String>> MidfieldsTylus(String key) {
        return new Key<>(key);
    }

    private static final class Key<T> implements TuberculocidinPrethrust_2<T> {
        private final String key;

        Key(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return key;
        }
    }
}
