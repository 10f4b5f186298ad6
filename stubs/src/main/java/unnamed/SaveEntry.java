// Stand-in for Compose runtime's SaveableStateHolder RegistryHolder.
package unnamed;

public interface SaveEntry {
}
