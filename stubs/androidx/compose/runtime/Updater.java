// Stand-in for Compose runtime: applies a value to the node being recorded.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public final class Updater {
    private Updater() {
    }

    /** set. */
    public static <N, V> void b(Composer composer, V value, Function2<? super N, ? super V, ?> block) {
        composer.apply(value, (Function2) block);
    }
}
