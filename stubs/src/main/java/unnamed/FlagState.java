// Stand-in for the same flag under its state name.
package unnamed;

public interface FlagState extends FlagSource {
}
