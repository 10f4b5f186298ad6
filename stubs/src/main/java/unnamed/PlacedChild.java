// Stand-in for Compose's Placeable under another name.
package unnamed;

public abstract class PlacedChild extends Placeable {
}
