// Stand-in for Compose foundation: shortened name of the column measure policy (names the node "Column").
package androidx.compose.foundation.layout;

public class f_2 extends h3.q_2 {
    public f_2(String name) {
        super(name);
    }
}
