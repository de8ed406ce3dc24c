// Stand-in for androidx.activity.result: a result code (field a, the shortened name) and its data.
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {
    public final int a;

    /**
     * Unlike the library class, which keeps the intent for getData, this drops data.
     */
    public ActivityResult(int resultCode, Intent data) {
        this.a = resultCode;
    }
}
