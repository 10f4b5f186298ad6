package unnamed;

public class MenuItem {
    public final NullaryFunction action;
    public final String label;

    public MenuItem(NullaryFunction action, String label) {
        this.action = action;
        this.label = label;
    }
}
