// Stand-in for a Compose scope type that only passes through lambdas here.
package unnamed;

public interface NodeCoordinates {
}
