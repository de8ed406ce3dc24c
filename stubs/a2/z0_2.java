// Stand-in for Compose runtime: shortened name of PersistentCompositionLocalMap (a snapshot of provided locals).
package a2;

import java.util.HashMap;
import java.util.Map;

public class z0_2 implements p_2 {
    private final Map<Object, Object> values;

    public z0_2(Map<Object, Object> values) {
        this.values = new HashMap<>(values);
    }

    @Override
    public Object get(Object local) {
        return values.get(local);
    }
}
