package unnamed;

/**
 * The key lambdas of the app's lazy lists, item -> key: kind 6 a playlist's id, kinds 8 and 9 a
 * library row's track or collection id, kind 15 an up-next entry (its track id), kind 16 the item
 * itself (a folder path). KeyFunc, KeySelector and IndexKeyFunc are its other names.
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
            case 8:
            case 9:
                return item instanceof TrackInfo ? (Object) ((TrackInfo) item).id : ((LibraryCollection) item).id;
            default:
                return item;
        }
    }
}
