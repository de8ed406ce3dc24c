// Stand-in for Compose text layout options: line limit and soft wrap.
package textlayout;

public final class TextOptions {
    public static final Companion Companion = new Companion();
    public final int maxLines;
    public final boolean softWrap;

    public TextOptions(int maxLines, boolean softWrap) {
        this.maxLines = maxLines;
        this.softWrap = softWrap;
    }

    public static final class Companion {
        public final TextOptions DEFAULT = new TextOptions(Integer.MAX_VALUE, true);
    }
}
