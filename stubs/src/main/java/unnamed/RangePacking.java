// Stand-in for Compose UI's TextRange packing constants.
package unnamed;

public class RangePacking {
    public static final int EMPTY = 0;
}
