// Stand-in for Compose foundation: shortened name of ColumnKt (the column measure policy).
package androidx.compose.foundation.layout;

public final class e_2 {
    private e_2() {
    }

    public static f_2 a(Object verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return new f_2("Column");
    }
}
