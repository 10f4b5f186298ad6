// Stand-in for Compose text's TextRange (start in the high 32 bits, end in the low).
package unnamed;

public final class TextRange {
    public final long packedValue;

    private TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }
}
