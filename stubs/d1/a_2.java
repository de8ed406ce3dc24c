// Stand-in for Compose runtime: shortened name of SnapshotIntStateKt (mutableIntStateOf).
package d1;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class a_2 {
    private a_2() {
    }

    public static ParcelableSnapshotMutableIntState q(int value) {
        return new ParcelableSnapshotMutableIntState(value);
    }
}
