// Stand-in for Compose UI: shortened name of ContentScale; a_2 holds the constants.
package h3;

public class c_2 {
    private final String name;

    public c_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static final class a_2 {
        /** Fit. */
        public static final c_2 d = new c_2("Fit");

        private a_2() {
        }
    }
}
