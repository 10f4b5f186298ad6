// Stand-in for Compose UI's boxed Velocity (x float bits high, y low).
package unnamed;

public abstract class Velocity {
    public long packedValue;
}
