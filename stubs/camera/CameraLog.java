// Stand-in for CameraX's Logger.
package camera;

import android.util.Log;

public final class CameraLog {
    private CameraLog() {
    }

    public static void debug(String tag, String message) {
        // Always logs here, unlike CameraX's Logger, which first checks its minimum log level.
        Log.d(tag, message);
    }
}
