// Stand-in for the Compose lambda class that draws a text menu item's icon.
package unnamed;

public final class IconContent {
    public final int kind;
    public final Object item;

    public IconContent(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }
}
