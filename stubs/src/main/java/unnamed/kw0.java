// Stand-in for kotlin's IntRange under its obfuscated name.
package unnamed;

import java.util.Iterator;

public final class kw0 implements Iterable<Integer> {
    public final int first;
    public final int last;

    public kw0(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new lw0(first, last);
    }
}
