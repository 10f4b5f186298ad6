// Stand-in for kotlinx's ReadonlyStateFlow (see ReadOnlyValueFlow).
package unnamed;

public class ReadOnlyFlowState extends ReadOnlyValueFlow {
    public ReadOnlyFlowState(ValueFlow state) {
        super(state);
    }
}
