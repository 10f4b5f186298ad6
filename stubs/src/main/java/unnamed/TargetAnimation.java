// Stand-in for Compose animation's Animation (its type converter).
package unnamed;

public abstract class TargetAnimation {
    public VectorConverter converter;
}
