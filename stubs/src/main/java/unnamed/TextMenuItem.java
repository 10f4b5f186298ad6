// Stand-in for Compose foundation's TextContextMenuItem (the text menu's MenuItem, not the app's).
package unnamed;

public abstract class TextMenuItem implements MenuEntry {
    public int iconRes;
}
