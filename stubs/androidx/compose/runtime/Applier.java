// Stand-in for Compose runtime: the node applier (nodes are recorded by the Composer directly).
package androidx.compose.runtime;

public interface Applier<N> {
}
