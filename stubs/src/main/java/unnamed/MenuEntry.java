// Stand-in for Compose foundation's TextContextMenuComponent.
package unnamed;

public interface MenuEntry {
}
