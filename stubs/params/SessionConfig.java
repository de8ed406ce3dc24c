// Stand-in for CameraX's SessionConfigurationCompat: the outputs of a capture session.
package params;

import java.util.List;

public final class SessionConfig {
    public SessionConfig(List<?> outputs) {
    }
}
