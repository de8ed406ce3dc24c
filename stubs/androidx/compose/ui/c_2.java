// Stand-in for Compose UI: shortened name of Modifier (thin subtype); a_2.b is the empty modifier.
package androidx.compose.ui;

public interface c_2 extends Modifier {
    class a_2 extends Modifier.Companion implements c_2 {
        public static final a_2 b = new a_2();
    }
}
