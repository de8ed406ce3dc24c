// Stand-in for kotlin-stdlib: shortened name of Intrinsics (null-safe equality).
package pm;

public final class h_2 {
    private h_2() {
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
