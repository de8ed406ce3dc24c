// Stand-in for Compose UI: shortened name of BiasAlignment; a_2 holds the alignment constants.
package l2;

public class b_2 implements d_2 {
    private final String name;

    public b_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static class Horizontal implements d_2.a_2 {
        private final String name;

        public Horizontal(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static class Vertical implements d_2.c_2 {
        private final String name;

        public Vertical(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static final class a_2 {
        /** TopStart. */
        public static final d_2 e = new b_2("TopStart");
        /** Top. */
        public static final d_2.c_2 j = new Vertical("Top");
        /** Start. */
        public static final d_2.a_2 m = new Horizontal("Start");
        /** CenterHorizontally. */
        public static final d_2.a_2 n = new Horizontal("CenterHorizontally");

        private a_2() {
        }
    }
}
