// Stand-in for Compose foundation: ColumnKt (the column measure policy).
package androidx.compose.foundation.layout;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment,
            androidx.compose.runtime.Composer composer, int changed) {
        // Both arguments are ignored; the library's policy depends on them.
        return new ColumnMeasurePolicy("Column");
    }
}
