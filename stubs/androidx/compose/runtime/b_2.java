// Stand-in for Compose runtime: shortened name of ComposerImpl (thin subtype); every composer is one.
package androidx.compose.runtime;

public class b_2 extends a_2 {
}
