package unnamed;

/** javac's switch map for PlaylistScreenContent's switch on the opened kind: Playlist is case 1. */
public final class CollectionKindMap {
    public static final int[] $SwitchMap$unnamed$CollectionKind = new int[FolderGroup.values().length];

    static {
        $SwitchMap$unnamed$CollectionKind[FolderGroup.Playlist.ordinal()] = 1;
    }

    private CollectionKindMap() {
    }
}
