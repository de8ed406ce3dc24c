// Stand-in for Compose UI: MeasurePolicy; here it only names the layout it stands for.
package androidx.compose.ui.layout;

public class MeasurePolicy {
    private final String name;

    public MeasurePolicy(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
