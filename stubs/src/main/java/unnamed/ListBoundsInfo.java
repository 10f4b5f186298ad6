// Stand-in for Compose foundation's lazy list state as the beyond-bounds node keeps it.
package unnamed;

public interface ListBoundsInfo {
}
