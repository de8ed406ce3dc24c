// Stand-in for Compose runtime: shortened name of ComposableLambdaKt (rememberComposableLambda).
package i2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class a_2 {
    private a_2() {
    }

    public static ComposableLambdaImpl b(Composer composer, int key, Object block) {
        // The composer is ignored, so every call builds a new lambda, where Compose remembers one
        // in the composer's slot.
        return new ComposableLambdaImpl(key, block, true);
    }
}
