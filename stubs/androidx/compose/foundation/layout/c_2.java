// Stand-in for Compose foundation: shortened name of Arrangement (c is Top, a is Start).
package androidx.compose.foundation.layout;

public final class c_2 {
    /** Start. */
    public static final Arrangement.Horizontal a = new Arrangement.Horizontal() {
        @Override
        public String toString() {
            return "Start";
        }
    };
    /** Top. */
    public static final c_2$k c = new c_2$k() {
        @Override
        public String toString() {
            return "Top";
        }
    };

    private c_2() {
    }
}
