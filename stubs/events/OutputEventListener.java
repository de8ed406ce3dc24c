// Stand-in for CameraX's SurfaceOutput event consumer.
package events;

import camera.OutputEvent;

public interface OutputEventListener {
    void onEvent(OutputEvent event);
}
