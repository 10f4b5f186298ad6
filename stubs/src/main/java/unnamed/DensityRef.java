// Stand-in for Compose UI's Density, as draw params hold it.
package unnamed;

public interface DensityRef {
}
