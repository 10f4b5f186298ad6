// Stand-in for the base class of Compose foundation's lazy layout interval entries.
package unnamed;

public abstract class ItemBase {
}
