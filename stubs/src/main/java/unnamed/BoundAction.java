// Stand-in for the Compose lambda classes of an accessibility or menu action (kind 6: a sheet action; kind 12: a text menu item's click).
package unnamed;

public final class BoundAction {
    public final int kind;
    public final Object first;
    public final Object second;

    public BoundAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
