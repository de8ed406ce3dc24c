// Stand-in for Compose UI: shortened name of MeasurePolicy; here it only names the layout it stands for.
package h3;

public class q_2 {
    private final String name;

    public q_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
