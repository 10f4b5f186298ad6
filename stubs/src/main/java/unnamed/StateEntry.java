// Stand-in for Compose runtime's StateRecord, the two slots a StatePair keeps.
package unnamed;

public interface StateEntry {
}
