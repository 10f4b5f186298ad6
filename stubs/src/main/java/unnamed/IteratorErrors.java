// Stand-in for the NoSuchElementException thrower of an iterator.
package unnamed;

import java.util.NoSuchElementException;

public final class IteratorErrors {
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
