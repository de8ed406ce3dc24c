// Stand-in for kotlin-stdlib: shortened name in Unit's role (kotlin.Unit is final, so this is its own singleton).
package cm;

public final class f_2 {
    public static final f_2 a = new f_2();

    private f_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
