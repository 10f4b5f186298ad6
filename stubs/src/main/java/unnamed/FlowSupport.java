// Stand-in for kotlinx's MutableStateFlow(value).
package unnamed;

public final class FlowSupport {
    public static ValueFlow stateFlow(Object value) {
        return new StateCell(value);
    }
}
