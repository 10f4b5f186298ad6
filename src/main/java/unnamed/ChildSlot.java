/*
 * Abstract base for an entry bound to one slot of a SlotOwner. Subclasses report their size and
 * decide whether another entry can merge with them.
 */
package unnamed;

public abstract class ChildSlot
{
    public final int index;
    public final SlotOwner owner;
    public final int slotIndex;
    public final SlotEntry slot;

    public ChildSlot(final int index, final SlotOwner owner, final int slotIndex) {
        this.index = index;
        this.owner = owner;
        this.slotIndex = slotIndex;
        // The slot is looked up once at construction, so slotIndex must be a valid index into
        // owner.slots.
        this.slot = owner.slots[slotIndex];
    }

    public abstract int getSize();

    public abstract boolean canMerge(ChildSlot p0);
}
