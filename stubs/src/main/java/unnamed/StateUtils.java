// Stand-in for Compose's mutableStateOf, rememberUpdatedState and collectAsState (runtime-desktop state).
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public class StateUtils {
    public static SnapshotValue mutableStateOf(Object value) {
        return new SnapshotValue(value);
    }

    /** A state kept at this call site whose value is set to value on every pass. */
    public static SnapshotValue rememberUpdatedState(Object value, CompositionHandle composer) {
        Object kept = composer.rememberedValue();
        if (kept == RememberSentinel.EMPTY) {
            kept = mutableStateOf(value);
            composer.updateRememberedValue(kept);
        }
        SnapshotValue state = (SnapshotValue) kept;
        state.setValue(value);
        return state;
    }

    /** A state that starts at the flow's value and follows it while at this call site. */
    public static SnapshotValue collectAsState(StateFlow flow, CompositionHandle composer) {
        composer.startReplaceGroup(-1439883919);
        boolean changed = composer.changed(flow);
        Object kept = composer.rememberedValue();
        if (changed || kept == RememberSentinel.EMPTY) {
            kept = mutableStateOf(flow.getValue());
            composer.updateRememberedValue(kept);
        }
        SnapshotValue state = (SnapshotValue) kept;
        Effects.launched(new FlowCollectTask(flow, state), composer, flow);
        composer.end(false);
        return state;
    }
}
