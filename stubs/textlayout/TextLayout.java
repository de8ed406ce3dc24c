// Stand-in for Compose's text layout input: a text with its options.
package textlayout;

import androidx.compose.ui.text.AnnotatedString;

public final class TextLayout {
    public final TextOptions options;

    public TextLayout(AnnotatedString text, TextOptions options) {
        this.options = options;
    }
}
