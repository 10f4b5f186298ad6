// Stand-in for Compose UI's AndroidPointerIconType under its obfuscated name.
package unnamed;

public final class p9 {
    /** Compose UI's PointerIcon.Default. */
    public static final p9 DEFAULT = new p9(1000);

    public final int type;

    public p9(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "AndroidPointerIcon(type=" + type + ")";
    }
}
