// Stand-in for Compose's text layout input: a text with its options.
package textlayout;

public final class TextLayout {
    public final TextOptions options;

    public TextLayout(androidx.compose.ui.text.a_2 text, TextOptions options) {
        this.options = options;
    }
}
