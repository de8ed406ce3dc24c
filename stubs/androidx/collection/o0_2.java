// Stand-in for a shortened kotlinx.coroutines helper: a read-only view of a mutable state flow.
package androidx.collection;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class o0_2 {
    private o0_2() {
    }

    /** asStateFlow. */
    public static <T> StateFlow<T> d(MutableStateFlow<T> flow) {
        return FlowKt.asStateFlow(flow);
    }
}
