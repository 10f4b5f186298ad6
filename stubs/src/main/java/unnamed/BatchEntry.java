// Stand-in for one entry BatchBuilder records: the snapshot, the index and the target.
package unnamed;

public final class BatchEntry {
    public final Snapshot snapshot;
    public final int index;
    public final BatchTarget target;

    public BatchEntry(Snapshot snapshot, int index, BatchTarget target, Object unused) {
        this.snapshot = snapshot;
        this.index = index;
        this.target = target;
    }
}
