// Stand-in for Hilt's context helpers: the Activity under a chain of context wrappers.
package hiltcontext;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class HiltUtils {
    private HiltUtils() {
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
