package unnamed;

/** One entry of an app menu: its label and what a tap does. */
public class MenuItem {
    public final NullaryFunction action;
    public final String label;

    public MenuItem(NullaryFunction action, String label) {
        this.action = action;
        this.label = label;
    }
}
