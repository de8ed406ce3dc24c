// Stand-in for Compose runtime: shortened name of Composer (thin subtype).
package androidx.compose.runtime;

public class a_2 extends Composer {
    public static final class a_3 {
        public static final Object a = Composer.Empty;

        private a_3() {
        }
    }
}
