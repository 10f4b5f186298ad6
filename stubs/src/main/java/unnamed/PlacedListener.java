// Stand-in for Compose UI's LayoutAwareModifierNode.onPlaced.
package unnamed;

public interface PlacedListener {
    void onPlaced(Coordinates coordinates);
}
