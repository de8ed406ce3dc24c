// Stand-in for Compose text layout options (the default ones).
package textlayout;

public final class TextOptions {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final TextOptions DEFAULT = new TextOptions();
    }
}
