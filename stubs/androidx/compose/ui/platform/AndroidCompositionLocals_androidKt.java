// Stand-in for Compose UI: Android composition locals; the context defaults to the running application.
package androidx.compose.ui.platform;

import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    /** LocalContext. */
    public static final ProvidableCompositionLocal<Context> b = new ProvidableCompositionLocal<>(() -> {
        try {
            // Compose's LocalContext throws when not provided; this default returns the running
            // application instead.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No context for the composition", e);
        }
    });

    private AndroidCompositionLocals_androidKt() {
    }
}
