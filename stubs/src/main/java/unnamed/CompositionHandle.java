// Stand-in for Compose's Composer: groups and slots kept between passes, locals and nodes; every body runs.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.RememberObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The whole Composer; {@link Composer} is the name most files use, so one object passes every
 * cast. A group keeps its slots (remembered values and the arguments that changed() compares) and
 * its child groups; a group whose key is found again on the next pass keeps them, a group that is
 * not found is dropped and its remembered values forgotten. Node groups hold a view; each node's
 * children are kept in composition order.
 */
public class CompositionHandle {
    public boolean inserting;
    public long compoundKeyHash;
    public long compositeKeyHash;

    public final Context context;
    final ViewGroup rootView;
    final Group root = new Group(0, null);
    private Group group = root;
    private int slot;
    private int child;
    private LocalsMap locals = LocalsMap.EMPTY;
    private final ArrayList<Object[]> stack = new ArrayList<>();
    private final ArrayList<RememberObserver> remembering = new ArrayList<>();
    private final ArrayList<RememberObserver> forgetting = new ArrayList<>();

    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        boolean isNode;
        View node;
        RestartScope scope;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    public CompositionHandle(Context context, ViewGroup rootView) {
        this.context = context;
        this.rootView = rootView;
    }

    /** Runs content as the root of a pass with the given locals, then updates the root view. */
    public final void composeRoot(kotlin.jvm.functions.Function2 content, LocalsMap baseLocals) {
        stack.clear();
        group = root;
        slot = 0;
        child = 0;
        inserting = false;
        compoundKeyHash = compositeKeyHash = 0;
        locals = baseLocals;
        startGroup(100, null, false);
        content.invoke(this, 0);
        endGroup(false);
        trim(root);
        syncChildren(root, rootView);
    }

    /** Calls the remember observers collected in the last pass: forgotten ones first, newest first. */
    public final void dispatchRememberObservers() {
        ArrayList<RememberObserver> forgot = new ArrayList<>(forgetting);
        ArrayList<RememberObserver> remembered = new ArrayList<>(remembering);
        forgetting.clear();
        remembering.clear();
        for (int i = forgot.size() - 1; i >= 0; i--) {
            forgot.get(i).onForgotten();
        }
        for (RememberObserver o : remembered) {
            o.onRemembered();
        }
    }

    /** Forgets everything: effects are cancelled, callbacks removed, the root view emptied. */
    public final void disposeComposition() {
        drop(root);
        root.children.clear();
        root.slots.clear();
        remembering.clear();
        dispatchRememberObservers();
        rootView.removeAllViews();
    }

    // Groups

    private void startGroup(int key, Object dataKey, boolean isNode) {
        Group parent = group;
        Group found = null;
        if (!inserting) {
            for (int i = child; i < parent.children.size(); i++) {
                Group c = parent.children.get(i);
                if (c.key == key && c.isNode == isNode && Objects.equals(c.dataKey, dataKey)) {
                    found = c;
                    if (i != child) {
                        parent.children.remove(i);
                        parent.children.add(child, c);
                    }
                    break;
                }
            }
        }
        stack.add(new Object[]{parent, slot, child + 1, inserting, compoundKeyHash, locals});
        if (found == null) {
            found = new Group(key, dataKey);
            found.isNode = isNode;
            parent.children.add(child, found);
            inserting = true;
        }
        group = found;
        slot = 0;
        child = 0;
        long hash = Long.rotateLeft(compoundKeyHash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        compoundKeyHash = compositeKeyHash = hash;
    }

    private void endGroup() {
        Group g = group;
        trim(g);
        if (g.isNode && g.node instanceof ViewGroup) {
            syncChildren(g, (ViewGroup) g.node);
        }
        Object[] f = stack.remove(stack.size() - 1);
        group = (Group) f[0];
        slot = (Integer) f[1];
        child = (Integer) f[2];
        inserting = (Boolean) f[3];
        compoundKeyHash = compositeKeyHash = (Long) f[4];
        locals = (LocalsMap) f[5];
    }

    /** Drops the slots and child groups that this pass did not reach. */
    private void trim(Group g) {
        while (g.children.size() > child) {
            drop(g.children.remove(g.children.size() - 1));
        }
        while (g.slots.size() > slot) {
            forget(g.slots.remove(g.slots.size() - 1));
        }
    }

    private void drop(Group g) {
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            forget(g.slots.get(i));
        }
        for (int i = g.children.size() - 1; i >= 0; i--) {
            drop(g.children.get(i));
        }
    }

    /** A remembered observer in its slot: only these are forgotten when their slot goes, not an argument that changed() keeps. */
    private static final class Kept {
        final RememberObserver observer;

        Kept(RememberObserver observer) {
            this.observer = observer;
        }
    }

    private void forget(Object value) {
        if (value instanceof Kept) {
            RememberObserver o = ((Kept) value).observer;
            if (!remembering.remove(o)) {
                forgetting.add(o);
            }
        }
    }

    private static void collectNodes(Group g, List<View> out) {
        for (Group c : g.children) {
            if (c.node != null) {
                out.add(c.node);
            } else {
                collectNodes(c, out);
            }
        }
    }

    /** Makes the view's children the group's nodes, in order, moving only what changed. */
    private static void syncChildren(Group g, ViewGroup view) {
        ArrayList<View> nodes = new ArrayList<>();
        collectNodes(g, nodes);
        for (int i = 0; i < nodes.size(); i++) {
            View n = nodes.get(i);
            if (i < view.getChildCount() && view.getChildAt(i) == n) {
                continue;
            }
            if (n.getParent() instanceof ViewGroup) {
                ((ViewGroup) n.getParent()).removeView(n);
            }
            view.addView(n, i);
        }
        while (view.getChildCount() > nodes.size()) {
            view.removeViewAt(view.getChildCount() - 1);
        }
    }

    public final Composer startRestartGroup(int key) {
        startGroup(key, null, false);
        return (Composer) this;
    }

    public final RestartScope endRestartGroup() {
        Group g = group;
        if (g.scope == null) {
            g.scope = new RestartScope();
        }
        endGroup();
        return g.scope;
    }

    public final void startReplaceGroup(int key) {
        startGroup(key, null, false);
    }

    public final void startReplaceableGroup(int key) {
        startGroup(key, null, false);
    }

    public final void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey, false);
    }

    public final void startReusableGroup(int key, Object dataKey) {
        startGroup(key, dataKey, false);
    }

    public final void startDefaults() {
        startGroup(-127, null, false);
    }

    /** Closes the innermost group; true closes a node group (what startReusableNode opened). */
    public final void end(boolean isNode) {
        endGroup();
    }

    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    public final void endReplaceGroup() {
        endGroup();
    }

    public final void endReplaceableGroup() {
        endGroup();
    }

    public final void endMovableGroup() {
        endGroup();
    }

    public final void endReusableGroup() {
        endGroup();
    }

    public final void endDefaults() {
        endGroup();
    }

    public final void endNode() {
        endGroup();
    }

    /** Every body runs: the stand-in recomposes the whole root and never skips. */
    public final boolean shouldExecute(int forced, boolean changed) {
        return true;
    }

    public final boolean getSkipping() {
        return false;
    }

    /** Keeps what is left of the current group as it is. */
    public final void skipToGroupEnd() {
        slot = group.slots.size();
        child = group.children.size();
    }

    // Nodes

    public final void startReusableNode() {
        startGroup(125, null, true);
    }

    public final void startNode() {
        startGroup(125, null, true);
    }

    public final void createNode(NodeFactory factory) {
        group.node = factory.createNode(context);
    }

    public final void useNode() {
    }

    /** The node of the innermost node group. */
    public final View currentNode() {
        if (group.node != null) {
            return group.node;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            View n = ((Group) stack.get(i)[0]).node;
            if (n != null) {
                return n;
            }
        }
        return rootView;
    }

    /** Applies value to the current node through setter. */
    public final void apply(Object value, NodeSetter setter) {
        setter.invoke(currentNode(), value);
    }

    // Slots

    /** While inserting a slot is not read: EMPTY comes back and the update appends the slot. */
    public final Object rememberedValue() {
        if (inserting) {
            return RememberSentinel.EMPTY;
        }
        if (slot < group.slots.size()) {
            Object value = group.slots.get(slot++);
            return value instanceof Kept ? ((Kept) value).observer : value;
        }
        group.slots.add(RememberSentinel.EMPTY);
        slot++;
        return RememberSentinel.EMPTY;
    }

    public final void updateRememberedValue(Object value) {
        Object old = RememberSentinel.EMPTY, kept = value instanceof RememberObserver ? new Kept((RememberObserver) value) : value;
        if (inserting || slot == 0) {
            group.slots.add(slot++, kept);
        } else {
            old = group.slots.set(slot - 1, kept);
        }
        if (old == value || old instanceof Kept && ((Kept) old).observer == value) {
            return;
        }
        forget(old);
        if (value instanceof RememberObserver) {
            remembering.add((RememberObserver) value);
        }
    }

    private boolean update(Object value, boolean same) {
        if (same) {
            return false;
        }
        if (inserting || slot == 0) {
            group.slots.add(slot++, value);
        } else {
            group.slots.set(slot - 1, value);
        }
        return true;
    }

    public final boolean changed(Object value) {
        Object old = rememberedValue();
        return update(value, old != RememberSentinel.EMPTY && Objects.equals(old, value));
    }

    public final boolean changedInstance(Object value) {
        Object old = rememberedValue();
        return update(value, old != RememberSentinel.EMPTY && old == value);
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final boolean changed(double value) {
        return changed((Object) value);
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changedInt(int value) {
        return changed((Object) value);
    }

    public final boolean changedLong(long value) {
        return changed((Object) value);
    }

    public final boolean changedFloat(float value) {
        return changed((Object) value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    // Composition locals

    public final Object consume(CompositionKey key) {
        return locals.read(key);
    }

    public final LocalsMap currentLocals() {
        return locals;
    }

    public final LocalsMap currentCompositionLocalMap() {
        return currentLocals();
    }

    /** Opens a group inside which the given values are provided; endProviders closes it. */
    public final void startProviders(ProvidedValue... values) {
        LocalsMap next = locals.with(values);
        startGroup(201, null, false);
        Object kept = rememberedValue();
        if (next.equals(kept)) {
            next = (LocalsMap) kept;
        } else {
            updateRememberedValue(next);
        }
        locals = next;
    }

    public final void endProviders() {
        endGroup();
    }
}
