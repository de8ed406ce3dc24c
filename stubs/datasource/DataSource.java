// Stand-in for a positional data source: the item at a position of its list.
package datasource;

import java.util.List;

public class DataSource {
    private final List<?> items;

    public DataSource(List<?> items) {
        this.items = items;
    }

    public Object itemAt(long position) {
        return items.get((int) position);
    }
}
