// Stand-in for kotlin-stdlib: shortened name of CollectionsKt (listOf).
package f3;

import java.util.List;

public final class c_2 {
    private c_2() {
    }

    @SafeVarargs
    public static <T> List<T> C(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
