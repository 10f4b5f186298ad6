// Stand-in for Compose foundation's TextContextMenuSeparator.
package unnamed;

public interface MenuSeparator extends MenuEntry {
}
