package unnamed;

/**
 * The key lambdas of the app's lazy lists, item -> key: kind 6 a playlist's id, kind 15 an up-next
 * entry (its track id), kind 16 the item itself (a folder path). KeyFunc, KeySelector and IndexKeyFunc
 * are its other names.
 */
public class KeyFactory implements Func1, ItemListOwner {
    public final int kind;

    public KeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (this.kind) {
            case 6:
                return ((Playlist) item).id;
            default:
                return item;
        }
    }
}
