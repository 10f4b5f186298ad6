// Stand-in for Compose's Measurable: something a policy measures once, with constraints.
package unnamed;

public interface Measurable {
    PlacedChild measure(long constraints);

    /** The ChildLayoutData that the modifiers gave (weight, alignment), or null. */
    Object getParentData();

    default int minIntrinsicWidth(int height) {
        return 0;
    }

    default int maxIntrinsicWidth(int height) {
        return 0;
    }

    default int minIntrinsicHeight(int width) {
        return 0;
    }

    default int maxIntrinsicHeight(int width) {
        return 0;
    }
}
