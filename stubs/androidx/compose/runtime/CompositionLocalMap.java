// Stand-in for Compose runtime: the composition locals a node is given.
package androidx.compose.runtime;

/**
 * Declares no get, unlike Compose's CompositionLocalMap.
 */
public interface CompositionLocalMap {
}
