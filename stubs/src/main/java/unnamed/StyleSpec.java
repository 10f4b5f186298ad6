// Stand-in for Compose UI's DialogProperties.
package unnamed;

public class StyleSpec {
    public static final StyleSpec DEFAULT = new StyleSpec(true, true);
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public StyleSpec(boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }
}
