// Stand-in for Compose UI's Alignment under its shrunk name.
package alignment;

import androidx.compose.ui.Alignment;

public interface AlignmentSpec extends Alignment {
    interface Vertical extends Alignment.Vertical {
    }
}
