// Stand-in for Compose's BiasAlignment: -1 start/top, 0 center, 1 end/bottom.
package unnamed;

public final class BiasAlignment implements BoxAlign, HorizontalAlign, VerticalAlign {
    public final float horizontal;
    public final float vertical;

    public BiasAlignment(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    /**
     * Compose's BiasAlignment.align returns both axes as one offset; here this overload gives only
     * the x offset, and the two-int one only y.
     */
    @Override
    public int align(int size, int space, LayoutDirectionMode layoutDirection) {
        return alignX(size, space, layoutDirection);
    }

    @Override
    public int align(int size, int space) {
        return alignY(size, space);
    }

    @Override
    public int alignX(int width, int spaceWidth, LayoutDirectionMode layoutDirection) {
        float bias = layoutDirection == LayoutDirectionMode.Rtl ? -horizontal : horizontal;
        return Math.round((spaceWidth - width) / 2f * (1 + bias));
    }

    @Override
    public int alignY(int height, int spaceHeight) {
        return Math.round((spaceHeight - height) / 2f * (1 + vertical));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BiasAlignment && ((BiasAlignment) o).horizontal == horizontal && ((BiasAlignment) o).vertical == vertical;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontal) * 31 + Float.hashCode(vertical);
    }
}
