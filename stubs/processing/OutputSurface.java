// Stand-in for CameraX's SurfaceOutputImpl, the surface an event is about.
package processing;

public class OutputSurface {
}
