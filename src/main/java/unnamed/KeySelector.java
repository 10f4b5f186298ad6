package unnamed;

/** A name of KeyFactory. */
public class KeySelector extends KeyFunc {
    public KeySelector(int kind) {
        super(kind);
    }
}
