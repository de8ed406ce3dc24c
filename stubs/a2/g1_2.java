// Stand-in for Compose runtime: shortened name of RecomposeScopeImpl; d is the restart lambda.
package a2;

import kotlin.jvm.functions.Function2;

public class g1_2 {
    public Function2<? super androidx.compose.runtime.b_2, ? super Integer, ?> d;
}
