// Stand-in for Compose runtime: a restart group's scope; d is the restart lambda.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public class RecomposeScopeImpl {
    public Function2<? super Composer, ? super Integer, ?> d;
}
