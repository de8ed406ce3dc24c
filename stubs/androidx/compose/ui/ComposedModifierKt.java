// Stand-in for Compose UI: materializing a modifier (the chain is kept as it is).
package androidx.compose.ui;

public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    public static Modifier d(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return (Modifier) modifier;
    }
}
