// Stand-in for Compose animation's TwoWayConverter (vector back to value).
package unnamed;

public interface VectorConverter {
    Object convert(Object vector);
}
