// Stand-in for Compose UI's AnnotatedString (shrunk name): the plain text.
package androidx.compose.ui.text;

public final class a_2 {
    public final String text;

    public a_2(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
