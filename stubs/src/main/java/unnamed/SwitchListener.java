// Stand-in for the receiver of the other BooleanDispatchTask modes.
package unnamed;

public interface SwitchListener {
    void onSwitch(boolean value, boolean enabled);
}
