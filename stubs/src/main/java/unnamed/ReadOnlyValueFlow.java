// Stand-in for kotlinx's ReadonlyStateFlow: the read-only view of a ValueFlow (ReadOnlyValueFlow > ReadOnlyFlowState).
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public class ReadOnlyValueFlow implements StateFlow<Object> {
    public final ValueFlow state;

    public ReadOnlyValueFlow(ValueFlow state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public List<Object> getReplayCache() {
        return state.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return state.collect(collector, continuation);
    }
}
