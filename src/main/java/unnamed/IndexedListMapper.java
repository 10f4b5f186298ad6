/*
 * Treats each input as a Number, takes its int value as an index into the source list, and fetches
 * that element. Only mode 0 returns the element, cast to String. Every other mode, including any
 * beyond 13, does the same lookup and returns null, so an out-of-range index can still fail
 * through List.get.
 */
package unnamed;

import java.util.List;

public class IndexedListMapper implements Transform {
    public final int mode;
    public final List source;

    /**
     * The owner argument is not stored, and this constructor always yields mode 0, the
     * String-returning lookup.
     */
    public IndexedListMapper(ItemListOwner owner, List source) {
        this.mode = 0;
        this.source = source;
    }

    @Override
    public final Object apply(Object value) {
        int mode = this.mode;
        final List source = this.source;
        switch (mode) {
            case 0: {
                // intValue() truncates fractional inputs, so 2.7 reads index 2.
                int index = ((Number)value).intValue();
                Object element = source.get(index);
                // The cast throws ClassCastException when the element is neither null nor a
                // String, so mode 0 needs a list of strings.
                return (String)element;
            }
            case 1: {
                int index = ((Number)value).intValue();
                // The element is fetched only for the lookup itself, such as its index check, and
                // is then discarded.
                source.get(index);
                return null;
            }
            case 2: {
                int index = ((Number)value).intValue();
                source.get(index);
                return null;
            }
            case 3: {
                int index = ((Number)value).intValue();
                source.get(index);
                return null;
            }
            case 4: {
                int index = ((Number)value).intValue();
                source.get(index);
                return null;
            }
            case 5: {
                int index = ((Number)value).intValue();
                source.get(index);
                return null;
            }
            case 6: {
                int index = ((Number)value).intValue();
                source.get(index);
                return null;
            }
            case 7: {
                int index = ((Number)value).intValue();
                source.get(index);
                return null;
            }
            case 8: {
                int index = ((Number)value).intValue();
                source.get(index);
                return null;
            }
            case 9: {
                int index = ((Number)value).intValue();
                source.get(index);
                return null;
            }
            case 10: {
                int index = ((Number)value).intValue();
                source.get(index);
                return null;
            }
            case 11: {
                int index = ((Number)value).intValue();
                source.get(index);
                return null;
            }
            case 12: {
                int index = ((Number)value).intValue();
                source.get(index);
                return null;
            }
            case 13: {
                int index = ((Number)value).intValue();
                source.get(index);
                return null;
            }
        }
        int index = ((Number)value).intValue();
        source.get(index);
        return null;
    }

    /**
     * mode is fixed per instance, and values from 1 up select the null-returning path.
     */
    public IndexedListMapper(int mode, List source) {
        this.mode = mode;
        this.source = source;
    }
}
