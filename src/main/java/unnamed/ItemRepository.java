package unnamed;

/** A sink that menu actions hand items to: the main-screen state (a dialog's subject) it sets. */
public final class ItemRepository {
    public final SnapshotValue state = new SnapshotValue(null);

    public final void add(Object item) {
        state.setValue(item);
    }
}
