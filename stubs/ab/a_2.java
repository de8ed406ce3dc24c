// Stand-in for an outlined Compose step: applies a node's measure policy and locals; true while inserting.
package ab;

import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {
    }

    public static boolean h(androidx.compose.runtime.Composer composer, Object policy, Function2 setPolicy, androidx.compose.runtime.Composer composer2,
                            Object locals, Function2 setLocals) {
        return com.google.android.gms.internal.measurement.a_2.j(composer, policy, setPolicy, composer2, locals, setLocals);
    }
}
