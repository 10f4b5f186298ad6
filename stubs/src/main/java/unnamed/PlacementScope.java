// Stand-in for Compose's Placeable.PlacementScope.
package unnamed;

public class PlacementScope {
    public boolean directPlacement;
    public LayoutDirectionMode layoutDirection = LayoutDirectionMode.Ltr;
    public int parentWidth;
    /** Where the measure level being placed sits in its node. */
    public int originX;
    public int originY;

    public final void place(Placeable placeable, int x, int y) {
        placeable.placeAt(originX + x, originY + y);
    }

    /** Mirrors x in a right-to-left layout. */
    public final void placeRelative(Placeable placeable, int x, int y) {
        place(placeable, layoutDirection == LayoutDirectionMode.Rtl ? parentWidth - placeable.width - x : x, y);
    }

    public static void placeAt(PlacementScope scope, Placeable placeable, int x, int y) {
        scope.place(placeable, x, y);
    }
}
