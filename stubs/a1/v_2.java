// Stand-in for outlined Compose layout steps: storing a node's key hash, and the closing spacer of a column.
package a1;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class v_2 {
    private v_2() {
    }

    /** Remembers the key hash and applies it to the current node. */
    public static void i(int hash, androidx.compose.runtime.Composer composer, int value, Function2 setKeyHash) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setKeyHash);
    }

    /** A padded spacer, then the end of the current column node. */
    public static void k(Modifier modifier, float padding, androidx.compose.runtime.Composer composer) {
        a0.s_2.c(PaddingKt.d(modifier, padding), composer);
        composer.endNode();
    }
}
