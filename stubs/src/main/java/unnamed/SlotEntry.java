// Stand-in for one slot of a SlotOwner.
package unnamed;

public interface SlotEntry {
}
