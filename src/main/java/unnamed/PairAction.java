package unnamed;

/** A two-capture action (kind 9: a text-classification menu item; the scaffold branch gives the rest). */
public final class PairAction {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
