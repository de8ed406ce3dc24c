// Stand-in for Compose runtime: shortened name of the Applier the composer emits layout nodes into.
package a2;

public class d_2<N> implements androidx.compose.runtime.Applier<N> {
}
