// Stand-in for Compose UI's AndroidPointerIconType under its obfuscated name.
package unnamed;

public final class p9 {
    public final int type;

    public p9(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "AndroidPointerIcon(type=" + type + ")";
    }
}
