// Stand-in for Material3's MenuPosition.Vertical.
package unnamed;

public interface MenuPositionProvider {
    int position(AnchorBounds anchorBounds, long windowSize, int menuHeight);
}
