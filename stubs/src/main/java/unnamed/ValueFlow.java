// Stand-in for kotlinx's MutableStateFlow under the app's names (ValueFlow > MutableFlowState > StateCell).
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class ValueFlow implements StateFlow<Object> {
    private final MutableStateFlow<Object> flow;

    public ValueFlow(Object value) {
        flow = StateFlowKt.MutableStateFlow(value);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    public void setValue(Object value) {
        flow.setValue(value);
    }

    public void setState(Object value) {
        flow.setValue(value);
    }

    /**
     * The expected value is ignored and the value is always set, unlike
     * MutableStateFlow.compareAndSet, which sets only on a match.
     */
    public void updateState(Object expected, Object value) {
        flow.setValue(value);
    }

    public void replace(Object expected, Object value) {
        flow.setValue(value);
    }

    @Override
    public List<Object> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
