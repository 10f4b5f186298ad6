// Stand-in for Guava's ImmutableList under its obfuscated name.
package unnamed;

public abstract class qt0 extends nt0 {
    public static final nt0 j = c72.m;
}
