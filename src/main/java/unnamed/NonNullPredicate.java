/*
 * A Guava predicate. Variant 0 accepts map entries with a non-null key, and any other variant
 * accepts non-null strings.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Map;

public final class NonNullPredicate implements Predicate {
    public final int variant;

    public NonNullPredicate(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean apply(Object obj) {
        switch (this.variant) {
            case 0:
                return ((Map.Entry) obj).getKey() != null;
            default:
                // A non-null argument that is not a String throws ClassCastException.
                return ((String) obj) != null;
        }
    }
}
