// Stand-in for Compose foundation: shortened name of Arrangement.Vertical.
package androidx.compose.foundation.layout;

public interface c_2$k extends Arrangement.Vertical {
}
