/*
 * Collects BatchEntry objects for one BatchHost. Each addEntry call pairs an index with the host's
 * current snapshot and target.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchBuilder {
    public final ArrayList items;
    public final BatchHost host;
    public final int capacity;

    public BatchBuilder(BatchHost host, int capacity) {
        this.host = host;
        this.capacity = capacity;
        this.items = new ArrayList<>();
    }

    // Adds nothing while the host has no snapshot.
    public final void addEntry(int index) {
        BatchHost host = this.host;
        Snapshot snapshot = host.snapshot;
        if (snapshot == null) {
            return;
        }
        BatchTarget target = host.target;
        // Snapshot and target are read at call time, so later reassignments on the host leave
        // earlier entries unchanged.
        this.items.add(new BatchEntry(snapshot, index, target, null));
    }
}
