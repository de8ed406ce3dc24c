// Stand-in for androidx.core.content: context helpers on the platform API.
package androidx.core.content;

import android.content.Context;

import java.io.File;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static File[] getExternalFilesDirs(Context context, String type) {
        return context.getExternalFilesDirs(type);
    }
}
