// Stand-in for Compose's snapshot state factory under another holder name (members inherited).
package unnamed;

public class Snapshots extends SnapshotStates {
}
