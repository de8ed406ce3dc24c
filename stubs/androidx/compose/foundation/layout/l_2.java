// Stand-in for Compose foundation: shortened name of RowKt (the row measure policy).
package androidx.compose.foundation.layout;

public final class l_2 {
    private l_2() {
    }

    public static h3.q_2 b(Object horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return new h3.q_2("Row");
    }
}
