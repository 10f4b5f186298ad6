package unnamed;

/** A name of KeyFactory. */
public class KeyFunc extends KeyFactory {
    public KeyFunc(int kind) {
        super(kind);
    }

    public KeyFunc(int kind, byte unused) {
        super(kind);
    }
}
