// Stand-in for Compose runtime's State of an animated value.
package unnamed;

public interface AnimatedValue {
    Object getValue();
}
