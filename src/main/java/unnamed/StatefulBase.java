/*
 * Gives stateful objects equality, hashing and text that all come from the state returned by
 * getState. equals compares whole states, while hashCode and toString use the state's value.
 */
package unnamed;

public abstract class StatefulBase {
    /**
     * These three fields are transient, so Java serialization skips them.
     */
    public transient FirstState secondState;
    public transient StateSnapshot firstState;
    public transient SecondState stateValue;

    public StatefulBase() {}

    @Override
    public boolean equals(Object other) {
        // The same instance is always equal to itself; any object that is not a StatefulBase is
        // never equal.
        if (other == this) {
            return true;
        } else if (other instanceof StatefulBase) {
            return ((Stateful) this).getState().equals(((Stateful) other).getState());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.getState().value.hashCode();
    }

    @Override
    public final String toString() {
        return this.getState().value.toString();
    }

    public abstract SecondState getState();

    public StatefulBase(int i) {}
}
