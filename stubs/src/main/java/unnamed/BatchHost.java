// Stand-in for the host whose snapshot and target BatchBuilder records.
package unnamed;

public abstract class BatchHost {
    public Snapshot snapshot;
    public BatchTarget target;
}
