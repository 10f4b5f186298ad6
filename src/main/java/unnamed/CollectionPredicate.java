/*
 * A function object whose variant picks the test. Variants 0 and 1 both report whether target
 * contains the argument. Any other variant trims the argument List to the elements also in target
 * and reports whether it changed.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements Action1 {
    public final int variant;
    public final Collection target;

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Collection target = this.target;
        boolean result;
        switch (variant) {
            case 0:
                result = target.contains(obj);
                break;
            case 1:
                result = target.contains(obj);
                break;
            default:
                // Mutates the caller's list in place, and a non-List argument throws
                // ClassCastException.
                result = ((List) obj).retainAll(target);
                break;
        }
        return result;
    }

    public CollectionPredicate(int variant, Collection target) {
        this.variant = variant;
        this.target = target;
    }
}
