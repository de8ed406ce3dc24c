// Stand-in for a shrunk camera callback runnable; the postview bitmap delivery is the one used here.
package pipeline;

import android.graphics.Bitmap;

public final class CallbackRunnable implements Runnable {
    private final CallbackTarget target;
    private final Object extra;

    public CallbackRunnable(int kind, CallbackTarget target, Object extra) {
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void run() {
        target.onPostviewBitmap((Bitmap) extra);
    }
}
