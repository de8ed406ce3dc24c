// Stand-in for Compose runtime: shortened name of RecomposeScopeImpl; d is the restart lambda.
package a2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public class g1_2 {
    public Function2<? super Composer, ? super Integer, ?> d;
}
