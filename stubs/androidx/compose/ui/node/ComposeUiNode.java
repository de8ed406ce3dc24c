// Stand-in for Compose UI: one recorded node of the composed tree (kind, properties, children) and the setters compiled layout code applies to it.
package androidx.compose.ui.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ComposeUiNode {
    public String kind;
    public final Map<String, Object> props = new LinkedHashMap<>();
    public final List<ComposeUiNode> children = new ArrayList<>();
    public ComposeUiNode parent;

    public ComposeUiNode(String kind) {
        this.kind = kind;
    }

    /**
     * f and i discard their arguments here, while Compose's SetCompositionLocalMap and
     * SetCompositeKeyHash store them on the node.
     */
    public static final class Companion {
        /** Node factory. */
        public static final Function0<ComposeUiNode> b = () -> new ComposeUiNode("Layout");
        /** Sets the modifier. */
        public static final Function2<ComposeUiNode, Modifier, Unit> d = (node, modifier) -> {
            node.put("modifier", modifier);
            return Unit.INSTANCE;
        };
        /** Sets the composition locals. */
        public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> f = (node, locals) -> Unit.INSTANCE;
        /** Sets the measure policy, which names the layout (Column, Row, Box). */
        public static final Function2<ComposeUiNode, MeasurePolicy, Unit> g = (node, policy) -> {
            // Compose keeps the policy to measure with; here only its name survives, as the node's
            // kind.
            node.kind = policy.toString();
            return Unit.INSTANCE;
        };
        /** Sets the key hash. */
        public static final Function2<ComposeUiNode, Integer, Unit> i = (node, hash) -> Unit.INSTANCE;

        private Companion() {
        }
    }

    public void add(ComposeUiNode child) {
        child.parent = this;
        children.add(child);
    }

    /** The callback called name on this node; for onClick also a clickable modifier's handler. */
    public Object callback(String name) {
        Object value = props.get(name);
        if (value == null && "onClick".equals(name) && props.get("modifier") instanceof androidx.compose.ui.Modifier) {
            androidx.compose.ui.ModifierElement clickable =
                    androidx.compose.ui.ModifierKt.find((androidx.compose.ui.Modifier) props.get("modifier"), "clickable");
            value = clickable == null ? null : clickable.getValue();
        }
        return value;
    }

    public ComposeUiNode put(String name, Object value) {
        props.put(name, value);
        return this;
    }

    public Object get(String name) {
        return props.get(name);
    }

    /** What names this node for a reader: text, label, description or kind. */
    public String label() {
        for (String key : new String[]{"text", "label", "placeholder", "contentDescription"}) {
            if (props.get(key) != null) {
                return String.valueOf(props.get(key));
            }
        }
        return null;
    }

    public void collect(Predicate<ComposeUiNode> test, List<ComposeUiNode> out) {
        if (test.test(this)) {
            out.add(this);
        }
        for (ComposeUiNode child : children) {
            child.collect(test, out);
        }
    }

    public List<ComposeUiNode> all(String kind) {
        List<ComposeUiNode> out = new ArrayList<>();
        collect(n -> Objects.equals(n.kind, kind), out);
        return out;
    }

    /** The first node (depth first) labelled exactly label, else the first whose label contains it. */
    public ComposeUiNode find(String label) {
        List<ComposeUiNode> out = new ArrayList<>();
        collect(n -> label.equals(n.label()), out);
        if (out.isEmpty()) {
            collect(n -> n.label() != null && n.label().contains(label), out);
        }
        return out.isEmpty() ? null : out.get(0);
    }

    public String print() {
        StringBuilder sb = new StringBuilder();
        print(sb, 0);
        return sb.toString();
    }

    private void print(StringBuilder sb, int depth) {
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append(kind);
        for (Map.Entry<String, Object> e : props.entrySet()) {
            Object v = e.getValue();
            if (v == null || "modifier".equals(e.getKey())) {
                continue;
            }
            if (v instanceof kotlin.Function || v instanceof Function1) {
                sb.append(' ').append(e.getKey());
            } else {
                sb.append(' ').append(e.getKey()).append('=').append(v instanceof String ? "\"" + v + "\"" : v);
            }
        }
        sb.append('\n');
        for (ComposeUiNode child : children) {
            child.print(sb, depth + 1);
        }
    }
}
