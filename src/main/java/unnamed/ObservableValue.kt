package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot

/**
 * A setting's holder: Compose snapshot state. Each write is announced at once, so snapshotFlow
 * readers (ScanTask) see it without a frame clock.
 */
class ObservableValue(initial: Any?) : MutableValue<Any?> {
    private val state = mutableStateOf(initial)

    override var value: Any?
        get() = state.value
        set(v) {
            state.value = v
            Snapshot.sendApplyNotifications()
        }

    override fun component1(): Any? = value

    override fun component2(): (Any?) -> Unit = { value = it }
}

object StateFactory {
    @JvmStatic
    fun create(value: Any?) = ObservableValue(value)

    /** PlayerSession's state (a MutableValue). */
    @JvmStatic
    fun mutableValueOf(value: Any?): MutableValue<Any?> = StateUtils.mutableStateOf(value)
}
