// Stand-in for the snapshot a BatchHost holds (not Compose runtime's Snapshot, which files import by name).
package unnamed;

public interface Snapshot {
}
