// Stand-in for Compose UI: ContentScale; Companion holds the constants.
package androidx.compose.ui.layout;

public class ContentScale {
    private final String name;

    public ContentScale(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static final class Companion {
        public static final ContentScale Fit = new ContentScale("Fit");

        private Companion() {
        }
    }
}
