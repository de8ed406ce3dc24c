// Stand-in for CameraX's SurfaceOutput.Event: the output surface asked to close.
package camera;

import processing.OutputSurface;

public final class OutputEvent {
    public final OutputSurface surface;

    public OutputEvent(OutputSurface surface) {
        this.surface = surface;
    }
}
