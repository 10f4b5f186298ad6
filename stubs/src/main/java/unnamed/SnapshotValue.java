// Stand-in for Compose's SnapshotMutableState: hands on to runtime-desktop's mutableStateOf.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

public final class SnapshotValue<T> implements MutableValue<T> {
    private final androidx.compose.runtime.MutableState<T> state;

    public SnapshotValue(T value) {
        state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public T getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(T value) {
        state.setValue(value);
    }

    @Override
    public T component1() {
        return getValue();
    }

    @Override
    public Function1<T, kotlin.Unit> component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * Compose's SnapshotMutableState appends "@" and the hash code after the closing parenthesis;
     * this stub's text ends at the parenthesis.
     */
    @Override
    public String toString() {
        return "MutableState(value=" + getValue() + ")";
    }
}
