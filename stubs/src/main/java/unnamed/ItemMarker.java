// Stand-in for Compose foundation's LazyLayoutIntervalContent.Interval marker.
package unnamed;

public interface ItemMarker {
}
