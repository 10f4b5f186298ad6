// Stand-in for Guava's Predicate under its obfuscated name.
package unnamed;

public interface x32 {
    boolean apply(Object input);
}
