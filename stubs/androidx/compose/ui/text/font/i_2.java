// Stand-in for Compose UI: shortened name of FontWeight (u is bold, v medium).
package androidx.compose.ui.text.font;

public final class i_2 {
    public static final i_2 u = new i_2(700);
    public static final i_2 v = new i_2(500);

    public final int weight;

    public i_2(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "FontWeight(" + weight + ")";
    }
}
