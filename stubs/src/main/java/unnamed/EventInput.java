// Stand-in for the second argument of a two-argument gesture lambda.
package unnamed;

public interface EventInput {
}
