/*
 * Reference-counted pin on a keyed item. The first pin registers the item in the owner's
 * pinnedItems and also pins the parent item held in state. The last matching release unregisters
 * the item and releases that parent; pins in between only change the count.
 */
package unnamed;

public final class RefCountedItem
{
    public int refCount;
    public RefCountedItem parentItem;
    public boolean disposed;
    public final Object key;
    public final PinnedItemOwner owner;
    public int index;
    public final MutableStateHolder state;

    public RefCountedItem(final Object key, final PinnedItemOwner owner) {
        this.key = key;
        this.owner = owner;
        this.index = -1;
        this.state = StateUtils.mutableStateOf(null);
    }

    public final RefCountedItem pin() {
        if (this.disposed) {
            Checks.fail("Pin should not be called on an already disposed item ");
        }
        // The parent is captured at the first pin, so later changes to state don't change which
        // parent is released.
        if (this.refCount == 0) {
            this.owner.pinnedItems.add(this);
            final RefCountedItem value = (RefCountedItem)this.state.getValue();
            RefCountedItem pin;
            if ((pin = value) != null) {
                pin = value.pin();
            }
            this.parentItem = pin;
        }
        ++this.refCount;
        return this;
    }
    
    public final void release() {
        // Releasing a disposed item is silently ignored, whereas pinning one fails.
        if (this.disposed) {
            return;
        }
        if (this.refCount <= 0) {
            Checks.fail("Release should only be called once");
        }
        final int refCount = this.refCount - 1;
        if ((this.refCount = refCount) == 0) {
            this.unlink();
        }
    }
    
    /**
     * Clearing parentItem after the release means a repeated unlink can't release the parent a
     * second time.
     */
    public final void unlink() {
        this.owner.pinnedItems.remove(this);
        final RefCountedItem parentItem = this.parentItem;
        if (parentItem != null) {
            parentItem.release();
        }
        this.parentItem = null;
    }
}
