// Stand-in for androidx.fragment's DefaultSpecialEffectsController: effect info (b_2) and transition info (c_2).
package androidx.fragment.app;

public final class d_2 {
    private d_2() {
    }

    public static class b_2 {
        private final SpecialEffectsController.Operation operation;
        private final Object signal = new Object();

        public b_2(SpecialEffectsController.Operation operation) {
            this.operation = operation;
            operation.markStartedSpecialEffect(signal);
        }

        /** The effect is done. */
        public void a() {
            operation.completeSpecialEffect(signal);
        }
    }

    public static final class c_2 extends b_2 {
        public c_2(SpecialEffectsController.Operation operation) {
            super(operation);
        }
    }
}
