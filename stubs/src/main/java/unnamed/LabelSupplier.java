// Stand-in for the Compose lambda classes that give a menu item's label (kind 9: a text menu item; kind 29: a classification).
package unnamed;

public final class LabelSupplier {
    public final int kind;
    public final Object source;

    public LabelSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
