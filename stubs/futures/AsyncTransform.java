// Stand-in for the camera library's async function: Guava's AsyncFunction under its shrunk name.
package futures;

import com.google.common.util.concurrent.AsyncFunction;

public interface AsyncTransform extends AsyncFunction<Object, Object> {
}
