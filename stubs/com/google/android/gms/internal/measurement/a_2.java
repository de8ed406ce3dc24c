// Stand-in for outlined Compose steps the shrinker grouped under this name: key hash, node setters, spacers, error state.
package com.google.android.gms.internal.measurement;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.Modifier;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {
    }

    /** mutableStateOf(first to second). */
    public static ParcelableSnapshotMutableState<Pair<Boolean, String>> a(Boolean first, String second) {
        return c1.b_2.K(new Pair<>(first, second));
    }

    /** Spacer padded by padding * factor. */
    public static void e(float padding, float factor, Modifier modifier, androidx.compose.runtime.Composer composer) {
        a0.s_2.c(PaddingKt.d(modifier, padding * factor), composer);
    }

    /** Remembers the key hash and applies it to the current node. */
    public static void f(int hash, androidx.compose.runtime.Composer composer, int value, Function2 setKeyHash) {
        a1.v_2.i(hash, composer, value, setKeyHash);
    }

    /** Applies the measure policy and the locals; true while inserting. */
    public static boolean j(androidx.compose.runtime.Composer composer, Object policy, Function2 setPolicy, androidx.compose.runtime.Composer composer2,
                            Object locals, Function2 setLocals) {
        composer.apply(policy, setPolicy);
        composer2.apply(locals, setLocals);
        return composer.getInserting();
    }
}
