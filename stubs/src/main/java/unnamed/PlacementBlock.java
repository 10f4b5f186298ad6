// Stand-in for a measure's placement lambda under another name (kind 6): PlaceChild's.
package unnamed;

public final class PlacementBlock extends PlaceChild {
    public PlacementBlock(Placeable placeable, int kind) {
        super(placeable, kind);
    }
}
