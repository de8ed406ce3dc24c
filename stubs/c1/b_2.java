// Stand-in for Compose: shortened helpers (string resources, state creation, collecting a flow as state).
package c1;

import android.content.Context;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class b_2 {
    private b_2() {
    }

    /** stringResource(id). */
    public static String V(int id, androidx.compose.runtime.Composer composer) {
        return ((Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)).getString(id);
    }

    /** mutableStateOf(value). */
    public static <T> ParcelableSnapshotMutableState<T> K(T value) {
        return (ParcelableSnapshotMutableState<T>) SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** collectAsState: a State that reads the flow's (or state's) current value. */
    public static <T> State<T> p(kotlinx.coroutines.flow.StateFlow<? extends T> source, androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.CollectKt.collectAsState(source);
    }
}
