// Stand-in for Material3's slider track bounds.
package unnamed;

public interface TrackBounds {
}
