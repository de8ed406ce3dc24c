// Stand-in for CameraX's TakePictureRequest: the app's capture callbacks and the executor they run on.
package pipeline;

import android.graphics.Bitmap;

import androidx.camera.core.ImageCaptureException;

import java.util.concurrent.Executor;

public interface CallbackTarget {
    Executor executor();

    void onPostviewBitmap(Bitmap bitmap);

    void onResult(Object result);

    void onError(ImageCaptureException e);
}
