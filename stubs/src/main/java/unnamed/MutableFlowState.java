// Stand-in for kotlinx's MutableStateFlow (see ValueFlow).
package unnamed;

public class MutableFlowState extends ValueFlow {
    public MutableFlowState(Object value) {
        super(value);
    }
}
