// Stand-in for kotlinx's MutableStateFlow (see ValueFlow).
package unnamed;

public class StateCell extends MutableFlowState {
    public StateCell(Object value) {
        super(value);
    }
}
