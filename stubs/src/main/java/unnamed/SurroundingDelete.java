// Stand-in for Compose UI's DeleteSurroundingTextCommand.
package unnamed;

public class SurroundingDelete {
    public final int before;
    public final int after;

    /**
     * Negative lengths are accepted here, while Compose's command throws on them.
     */
    public SurroundingDelete(int before, int after) {
        this.before = before;
        this.after = after;
    }
}
