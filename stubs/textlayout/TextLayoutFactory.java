// Stand-in for Compose's text layout factory.
package textlayout;

import androidx.compose.ui.text.AnnotatedString;

public interface TextLayoutFactory {
    TextLayout createLayout(AnnotatedString text);
}
