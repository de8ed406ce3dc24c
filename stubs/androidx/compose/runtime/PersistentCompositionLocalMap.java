// Stand-in for Compose runtime: a snapshot of provided composition locals.
package androidx.compose.runtime;

public class PersistentCompositionLocalMap implements CompositionLocalMap {
}
