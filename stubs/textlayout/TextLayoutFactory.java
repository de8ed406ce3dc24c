// Stand-in for Compose's text layout factory.
package textlayout;

public interface TextLayoutFactory {
    TextLayout createLayout(androidx.compose.ui.text.a_2 text);
}
