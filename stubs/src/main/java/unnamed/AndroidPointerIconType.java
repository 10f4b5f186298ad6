// Stand-in for Compose UI's AndroidPointerIconType.
package unnamed;

/**
 * There is no equals here, so two instances with the same type are unequal, unlike Compose UI's
 * class, which compares type.
 */
public final class AndroidPointerIconType {
    /** Compose UI's PointerIcon.Default. */
    public static final AndroidPointerIconType DEFAULT = new AndroidPointerIconType(1000);

    public final int type;

    public AndroidPointerIconType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "AndroidPointerIcon(type=" + type + ")";
    }
}
