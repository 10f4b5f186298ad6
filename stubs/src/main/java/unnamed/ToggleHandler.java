// Stand-in for the receiver of BooleanDispatchTask mode 0.
package unnamed;

public interface ToggleHandler {
    void onToggle(boolean value, boolean enabled);
}
