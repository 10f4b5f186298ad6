// Stand-in for Compose's IntrinsicMeasureScope: density and layout direction while measuring.
package unnamed;

public interface IntrinsicContext extends Density {
    LayoutDirectionMode getLayoutDirection();

    default boolean isLookahead() {
        return false;
    }
}
