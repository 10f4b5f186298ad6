// Stand-in for the Compose lambda class that sends a RemoteAction's intent.
package unnamed;

public final class SingleAction {
    public final int kind;
    public final Object target;

    public SingleAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
