// Stand-in for kotlin-stdlib: shortened name of Function2 (thin subtype).
package om;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
