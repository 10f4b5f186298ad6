// Stand-in for Compose's mutableStateOf under the names AppSettings and PlayerSession use.
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static SnapshotValue create(Object value) {
        return StateUtils.mutableStateOf(value);
    }

    public static SnapshotValue mutableValueOf(Object value) {
        return StateUtils.mutableStateOf(value);
    }
}
