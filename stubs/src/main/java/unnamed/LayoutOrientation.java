// Stand-in for Compose foundation's Orientation under the name MenuDefaults and MultiCaseSuspendLambda use (see Orientation).
package unnamed;

public interface LayoutOrientation {
    LayoutOrientation Vertical = Orientation.Vertical;
    LayoutOrientation Horizontal = Orientation.Horizontal;
}
