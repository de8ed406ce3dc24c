// Stand-in for Compose foundation: the vertical alignment of a child inside a row.
package androidx.compose.foundation.layout;

public class VerticalAlignElement extends androidx.compose.ui.ModifierElement {
    public VerticalAlignElement(Object alignment) {
        super("align", alignment);
    }
}
