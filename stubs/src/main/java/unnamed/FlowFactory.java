// Stand-in for kotlinx's MutableStateFlow(value).
package unnamed;

public final class FlowFactory {
    public static StateCell create(Object value) {
        return new StateCell(value);
    }
}
