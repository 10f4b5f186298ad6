package unnamed;

/** A name of KeyFactory. */
public class IndexKeyFunc extends KeySelector {
    public IndexKeyFunc(int kind) {
        super(kind);
    }
}
