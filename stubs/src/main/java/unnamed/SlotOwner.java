// Stand-in for the owner of ChildSlot's slots.
package unnamed;

public abstract class SlotOwner {
    public SlotEntry[] slots;
}
