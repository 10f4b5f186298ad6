/*
 * Mutable holder for two StateEntry references, both null until assigned.
 */
package unnamed;

public final class StatePair {
   public StateEntry first;
   public StateEntry second;
}
