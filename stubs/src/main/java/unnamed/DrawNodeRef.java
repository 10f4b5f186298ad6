// Stand-in for Compose UI's DrawModifierNode, as the draw scope keeps the current one.
package unnamed;

public interface DrawNodeRef {
}
