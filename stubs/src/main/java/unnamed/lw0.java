// Stand-in for kotlin's IntProgressionIterator under its obfuscated name: k = hasNext.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class lw0 implements Iterator<Integer> {
    private final int last;
    private int next;
    public boolean k;

    public lw0(int first, int last) {
        this.last = last;
        this.next = first;
        this.k = first <= last;
    }

    @Override
    public boolean hasNext() {
        return k;
    }

    public int nextInt() {
        if (!k) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            k = false;
        } else {
            next++;
        }
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
