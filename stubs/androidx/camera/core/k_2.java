// Stand-in for CameraX's ImageReaderProxy: the source whose listeners hear of new images.
package androidx.camera.core;

public class k_2 {
}
