// Stand-in for Compose foundation's Orientation of a saved scroll position.
package unnamed;

public enum ScrollAxis {
    Vertical, Horizontal
}
