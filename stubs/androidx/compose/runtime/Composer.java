// Stand-in for Compose runtime: runs content at once, keeps remembered values in keyed group slots and records the emitted UI as a tree a run or test can print and drive.
package androidx.compose.runtime;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class Composer {
    /** Returned by rememberedValue() when a slot holds nothing yet. */
    public static final Object Empty = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    private static Composer current;

    /**
     * Compose has no static Composer.current(); a composable gets its Composer as a hidden
     * parameter, while here one static field holds the Composer that is running.
     */
    public static Composer current() {
        if (current == null) {
            throw new IllegalStateException("Not composing");
        }
        return current;
    }

    private static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        int slotCursor;
        int childCursor;
        int lastRead = -1;
        boolean fresh = true;

        Group(int key) {
            this.key = key;
        }
    }

    /** The applier (read as a field by compiled callers). */
    public final Applier<ComposeUiNode> applier = new Applier<>() {
    };
    /** True while the current group is composed for the first time. */
    public boolean inserting = true;
    /** Key hash of the current group path. */
    public int compoundKeyHash;

    private final Group rootGroup = new Group(0);
    private final Deque<Group> groups = new ArrayDeque<>();
    private final Deque<ComposeUiNode> nodes = new ArrayDeque<>();
    private final Deque<RecomposeScopeImpl> scopes = new ArrayDeque<>();
    private final Map<Object, Object> locals = new HashMap<>();
    private ComposeUiNode root = new ComposeUiNode("Root");
    private Function2<? super Composer, ? super Integer, ?> content;
    private RecomposeScopeImpl rootScope;
    private String focused;
    private boolean keyboardVisible;

    public Composer() {
        locals.put(androidx.compose.ui.platform.CompositionLocalsKt.g, new q2.f_2(this));
        locals.put(androidx.compose.ui.platform.CompositionLocalsKt.n, new SoftwareKeyboardController(this));
    }

    // ---- composing ----

    /** Composes content at once and keeps it for recompose(). */
    public ComposeUiNode compose(Function2<? super Composer, ? super Integer, ?> content) {
        this.content = content;
        rootScope = null;
        return run(content, 0);
    }

    /** Composes the kept content again, through the outermost restart lambda when one was registered. */
    public ComposeUiNode recompose() {
        if (rootScope != null && rootScope.d != null) {
            Function2<? super Composer, ? super Integer, ?> restart = rootScope.d;
            rootScope = null;
            return run(restart, 1);
        }
        return run(content, 0);
    }

    private ComposeUiNode run(Function2<? super Composer, ? super Integer, ?> body, int changed) {
        Composer previous = current;
        current = this;
        groups.clear();
        nodes.clear();
        scopes.clear();
        root = new ComposeUiNode("Root");
        nodes.push(root);
        rootGroup.slotCursor = 0;
        rootGroup.childCursor = 0;
        rootGroup.lastRead = -1;
        groups.push(rootGroup);
        inserting = rootGroup.fresh;
        compoundKeyHash = 0;
        try {
            if (body != null) {
                body.invoke(this, changed);
            }
        } finally {
            trim(rootGroup);
            rootGroup.fresh = false;
            current = previous;
        }
        return root;
    }

    private Group group() {
        return groups.peek();
    }

    public void startGroup(int key) {
        Group parent = group();
        Group found = null;
        for (int i = parent.childCursor; i < parent.children.size(); i++) {
            if (parent.children.get(i).key == key) {
                found = parent.children.get(i);
                parent.children.subList(parent.childCursor, i).clear();
                break;
            }
        }
        if (found == null) {
            found = new Group(key);
            parent.children.add(parent.childCursor, found);
        }
        parent.childCursor++;
        parent.lastRead = -1;
        found.slotCursor = 0;
        found.childCursor = 0;
        found.lastRead = -1;
        groups.push(found);
        inserting = found.fresh;
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) ^ key;
    }

    public void endGroup() {
        Group done = groups.pop();
        trim(done);
        done.fresh = false;
        compoundKeyHash = Integer.rotateRight(compoundKeyHash ^ done.key, 3);
        inserting = group().fresh;
    }

    private static void trim(Group group) {
        group.slots.subList(Math.min(group.slotCursor, group.slots.size()), group.slots.size()).clear();
        group.children.subList(Math.min(group.childCursor, group.children.size()), group.children.size()).clear();
    }

    public Object rememberedValue() {
        Group g = group();
        if (g.slotCursor < g.slots.size()) {
            g.lastRead = g.slotCursor;
            return g.slots.get(g.slotCursor++);
        }
        g.lastRead = -1;
        return Empty;
    }

    public void updateRememberedValue(Object value) {
        Group g = group();
        if (g.lastRead >= 0 && g.lastRead == g.slotCursor - 1) {
            g.slots.set(g.lastRead, value);
        } else {
            g.slots.add(g.slotCursor++, value);
        }
        g.lastRead = -1;
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == Empty || !Objects.equals(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public <T> T cache(boolean invalid, Function0<? extends T> calculation) {
        Object value = rememberedValue();
        if (invalid || value == Empty) {
            value = calculation.invoke();
            updateRememberedValue(value);
        }
        @SuppressWarnings("unchecked") T result = (T) value;
        return result;
    }

    /** Nothing tracks reads, so a group is never skipped: every pass records the whole tree. */
    public boolean getSkipping() {
        return false;
    }

    /**
     * Empty here, while Compose's skipToGroupEnd moves past the rest of the current group's slots
     * and children.
     */
    public void skipToGroupEnd() {
    }

    public Composer startRestartGroup(int key) {
        startGroup(key);
        scopes.push(new RecomposeScopeImpl());
        return this;
    }

    /**
     * A scope is always returned, while Compose can return null for a group that has nothing to
     * restart.
     */
    public RecomposeScopeImpl endRestartGroup() {
        endGroup();
        RecomposeScopeImpl scope = scopes.pop();
        if (scopes.isEmpty() && rootScope == null) {
            rootScope = scope;
        }
        return scope;
    }

    public Object consume(Object local) {
        if (locals.containsKey(local)) {
            return locals.get(local);
        }
        return local instanceof CompositionLocal ? ((CompositionLocal<?>) local).getDefaultValue() : null;
    }

    public void provide(Object local, Object value) {
        // The value stays in one flat map for the whole Composer and every later pass, so consume
        // finds it anywhere in the tree, while Compose gives a provided value only to the content
        // beneath its provider.
        locals.put(local, value);
    }

    // ---- recorded nodes ----

    public ComposeUiNode getRoot() {
        return root;
    }

    /** Starts a container node in a group keyed by its kind; end it with endNode(). */
    public ComposeUiNode startNode(String kind) {
        startGroup(kind.hashCode());
        ComposeUiNode node = new ComposeUiNode(kind);
        nodes.peek().add(node);
        nodes.push(node);
        return node;
    }

    public void endNode() {
        nodes.pop();
        endGroup();
    }

    /** Records a leaf node; props alternate name and value. */
    public ComposeUiNode emit(String kind, Object... props) {
        ComposeUiNode node = new ComposeUiNode(kind);
        for (int i = 0; i + 1 < props.length; i += 2) {
            node.put((String) props[i], props[i + 1]);
        }
        nodes.peek().add(node);
        return node;
    }

    /** Emits a container, runs its content inside it and closes it. */
    public ComposeUiNode container(String kind, Function0<?> content, Object... props) {
        ComposeUiNode node = startNode(kind);
        for (int i = 0; i + 1 < props.length; i += 2) {
            node.put((String) props[i], props[i + 1]);
        }
        try {
            content.invoke();
        } finally {
            endNode();
        }
        return node;
    }

    // ---- focus and keyboard ----

    public String getFocused() {
        return focused;
    }

    public void focus(String label) {
        focused = label;
        keyboardVisible = label != null;
    }

    public boolean isKeyboardVisible() {
        return keyboardVisible;
    }

    public void setKeyboardVisible(boolean visible) {
        keyboardVisible = visible;
    }

    /** Moves focus to the next (or previous) focusable node of the recorded tree. */
    public boolean moveFocus(boolean forward) {
        List<ComposeUiNode> fields = new ArrayList<>();
        root.collect(n -> n.get("focusable") != null, fields);
        int index = -1;
        for (int i = 0; i < fields.size(); i++) {
            if (Objects.equals(fields.get(i).label(), focused)) {
                index = i;
            }
        }
        int next = forward ? index + 1 : index - 1;
        if (next < 0 || next >= fields.size()) {
            return false;
        }
        focused = fields.get(next).label();
        return true;
    }

    // ---- driving the recorded tree ----

    public String printTree() {
        return root.print();
    }

    /** The first node whose text, label or description is label (or contains it). */
    public ComposeUiNode node(String label) {
        ComposeUiNode found = root.find(label);
        if (found == null) {
            throw new AssertionError("No node '" + label + "' in\n" + printTree());
        }
        return found;
    }

    public boolean has(String label) {
        return root.find(label) != null;
    }

    /** The node labelled label, or its nearest ancestor, that has the callback. */
    private Object action(String label, String callback) {
        for (ComposeUiNode n = node(label); n != null; n = n.parent) {
            if (n.callback(callback) != null) {
                return n.callback(callback);
            }
        }
        throw new AssertionError("'" + label + "' has no " + callback + " in\n" + printTree());
    }

    @SuppressWarnings("unchecked")
    public ComposeUiNode click(String label) {
        ((Function0<Object>) action(label, "onClick")).invoke();
        return recompose();
    }

    /** Types text into a field: focus moves to it, then its change callback runs. */
    @SuppressWarnings("unchecked")
    public ComposeUiNode type(String label, String text) {
        Function1<Object, Object> onValueChange = (Function1<Object, Object>) action(label, "onValueChange");
        focus(node(label).label());
        onValueChange.invoke(text);
        return recompose();
    }

    /** Picks the index-th item of a dropdown. */
    @SuppressWarnings("unchecked")
    public ComposeUiNode select(String label, int index) {
        Function2<Object, Object, Object> onSelect = (Function2<Object, Object, Object>) action(label, "onSelect");
        List<String> items = (List<String>) node(label).get("items");
        onSelect.invoke(index, items.get(index));
        return recompose();
    }

    /** Presses the keyboard's action key while the field is focused. */
    public ComposeUiNode pressImeAction(String label) {
        ComposeUiNode field = node(label);
        focus(field.label());
        Object actions = field.get("keyboardActions");
        Object options = field.get("keyboardOptions");
        int ime = options instanceof androidx.compose.foundation.text.KeyboardOptions
                ? ((androidx.compose.foundation.text.KeyboardOptions) options).getImeAction() : 0;
        if (!(actions instanceof androidx.compose.foundation.text.KeyboardActions)
                || !((androidx.compose.foundation.text.KeyboardActions) actions).run(ime)) {
            if (ime == androidx.compose.ui.text.input.ImeAction.Done) {
                keyboardVisible = false;
            } else {
                // Every action other than Done and Previous moves focus forward here, Go, Search,
                // Send and Default included, while Compose's default moves focus only for Next and
                // Previous and does nothing for the others.
                moveFocus(ime != androidx.compose.ui.text.input.ImeAction.Previous);
            }
        }
        return recompose();
    }

    // ---- compiled callers ----

    public PersistentCompositionLocalMap getCurrentCompositionLocalMap() {
        // A new empty map comes back on each call, holding none of the values given to provide(),
        // while Compose returns the locals in effect at this point.
        return new PersistentCompositionLocalMap();
    }

    public int getCompoundKeyHash() {
        return compoundKeyHash;
    }

    public Applier<ComposeUiNode> getApplier() {
        return applier;
    }

    public boolean getInserting() {
        return inserting;
    }

    /** Opens the group of a layout node. */
    public void startReusableNode() {
        startGroup(125);
    }

    /** Records a new layout node. */
    public void createNode(Function0<?> factory) {
        // factory is never called: a generic Layout node is recorded, while Compose invokes the
        // factory to build the node it inserts.
        ComposeUiNode node = new ComposeUiNode("Layout");
        nodes.peek().add(node);
        nodes.push(node);
    }

    /** The tree is recorded afresh each pass, so this records the node too. */
    public void useNode() {
        createNode(null);
    }

    /** Applies value to the current node. */
    public <V> void apply(V value, Function2<? super ComposeUiNode, ? super V, ?> block) {
        // block runs at once on the node on top of the stack, while Compose queues it as a change
        // that is applied to the node later.
        block.invoke(nodes.peek(), value);
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void endReplaceGroup() {
        endGroup();
    }

    /** Ends the current group and, when isNode, the current node. */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endGroup();
        }
    }
}
