// Stand-in for Compose UI: shortened name of Alignment; a_2 is Alignment.Horizontal, c_2 Alignment.Vertical.
package l2;

public interface d_2 extends androidx.compose.ui.Alignment {
    interface a_2 extends androidx.compose.ui.Alignment.Horizontal {
    }

    interface c_2 extends androidx.compose.ui.Alignment.Vertical {
    }
}
