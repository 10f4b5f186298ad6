/*
 * Computes a menu's vertical position from an anchor's bounds. The anchor alignment picks a point
 * within the anchor's height, the menu alignment picks a point within the menu's height, and the
 * menu is placed so the two points meet, shifted by offset. Equality and hashing depend on both
 * alignments and the offset.
 */
package unnamed;

public final class VerticalPositionProvider implements MenuPositionProvider
{
    public final AxisAlignment menuAlignment;
    public final AxisAlignment anchorAlignment;
    public final int offset;

    public VerticalPositionProvider(final AxisAlignment menuAlignment, final AxisAlignment anchorAlignment, final int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int position(final AnchorBounds anchorBounds, final long windowSize, final int menuHeight) {
        // If anchorAlignment gives 20 for a 40-pixel anchor at top 100, menuAlignment gives 0, and
        // offset is 8, the menu top is 100 + 20 - 0 + 8 = 128.
        return anchorBounds.top + this.anchorAlignment.align(0, anchorBounds.height()) + -this.menuAlignment.align(0, menuHeight) + this.offset;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof VerticalPositionProvider)) {
                return false;
            }
            final VerticalPositionProvider verticalPositionProvider = (VerticalPositionProvider)o;
            if (!this.menuAlignment.equals(verticalPositionProvider.menuAlignment) || !this.anchorAlignment.equals(verticalPositionProvider.anchorAlignment) || this.offset != verticalPositionProvider.offset) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Hashes menuAlignment's bias first and then anchorAlignment's, adding the offset's hash
        // last, which matches the fields that equals compares.
        return Integer.hashCode(this.offset) + MiscUtils.hashFloat(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31);
    }
    
    @Override
    public final String toString() {
        return "Vertical(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment + ", offset=" + this.offset + ')';
    }
}
