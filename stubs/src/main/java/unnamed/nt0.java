// Stand-in for Guava's ImmutableCollection under its obfuscated name (nt0 > qt0 > c72).
package unnamed;

import java.util.AbstractList;

public abstract class nt0 extends AbstractList {
}
