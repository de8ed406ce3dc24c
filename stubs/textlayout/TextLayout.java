// Stand-in for Compose's text layout input: a text with its options.
package textlayout;

public final class TextLayout {
    public final androidx.compose.ui.text.a_2 text;
    public final TextOptions options;

    public TextLayout(androidx.compose.ui.text.a_2 text, TextOptions options) {
        this.text = text;
        this.options = options;
    }
}
