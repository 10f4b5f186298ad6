/*
 * Holds an immutable selection as start and end anchors plus a flag for whether the handles are
 * crossed, with value equality over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Selection {
    public final SelectionAnchor start;
    public final SelectionAnchor end;
    public final boolean handlesCrossed;

    public Selection(SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    // bit 1 keeps the current start, bit 2 keeps the current end
    public static Selection copy(Selection selection, SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed, int mask) {
        // With mask 3 both current anchors are kept and only the flag comes from the arguments;
        // with mask 0 all three come from the arguments.
        SelectionAnchor newStart = (mask & 1) != 0 ? selection.start : start;
        SelectionAnchor newEnd = (mask & 2) != 0 ? selection.end : end;
        return new Selection(newStart, newEnd, handlesCrossed);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Selection)) {
            return false;
        }
        Selection selection = (Selection)object;
        if (!Intrinsics.areEqual(this.start, selection.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.end, selection.end)) {
            return false;
        }
        return this.handlesCrossed == selection.handlesCrossed;
    }

    @Override
    public int hashCode() {
        // Combines start, end and flag in the order equals compares them, as ((start*31 + end)*31
        // + flag), so equal selections hash alike.
        int hash = this.start.hashCode();
        hash = (hash * 31 + this.end.hashCode()) * 31;
        return hash + Boolean.hashCode(this.handlesCrossed);
    }

    @Override
    public String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ')';
    }
}
