// Stand-in for kotlin-stdlib: shortened name of Function0 (thin subtype).
package om;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
