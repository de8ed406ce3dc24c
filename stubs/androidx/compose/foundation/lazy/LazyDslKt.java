// Stand-in for Compose foundation: LazyColumn in compiled form.
package androidx.compose.foundation.lazy;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class LazyDslKt {
    private LazyDslKt() {
    }

    public static void b(Modifier modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
                         Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Function1<? super d_2, ?> content,
                         androidx.compose.runtime.Composer composer, int changed, int mask) {
        // State, padding, reverse layout, arrangement and scroll flags are all ignored here.
        LazyKt.lazyList("LazyColumn", modifier, scope -> {
            content.invoke((d_2) scope);
            return kotlin.Unit.INSTANCE;
        });
    }
}
