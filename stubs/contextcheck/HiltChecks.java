// Stand-in for Hilt's fragment getContext fix flag: disabled only when the app's manifest meta-data says so.
package contextcheck;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class HiltChecks {
    static final String DISABLE_FIX = "dagger.hilt.android.disableFragmentGetContextFix";

    private HiltChecks() {
    }

    /** True when getContext may keep returning the wrapper after detach (the fix is disabled). */
    public static boolean allowsNullContext(Context context) {
        if (context == null) return false;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null && info.metaData.getBoolean(DISABLE_FIX, false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
