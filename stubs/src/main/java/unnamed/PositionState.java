// Stand-in for Compose's mutableLongStateOf: hands on to runtime-desktop's long state.
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

public final class PositionState {
    private final MutableLongState state;

    public PositionState(long value) {
        state = SnapshotLongStateKt.mutableLongStateOf(value);
    }

    public long get() {
        return state.getLongValue();
    }

    public void set(long value) {
        state.setLongValue(value);
    }
}
