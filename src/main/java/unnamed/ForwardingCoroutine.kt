package unnamed

class ForwardingCoroutine(
    private val owner: ValueHolder<EventTarget>,
    private val block: suspend (EventTarget) -> Unit,
) : suspend (EventScope, EventInput) -> Unit {

    // both arguments are ignored; the holder's current value goes to the block
    override suspend fun invoke(scope: EventScope, input: EventInput) {
        // owner.value is read on each call, not at construction.
        block(owner.value)
    }
}
