package unnamed

/** A queue as QueueStore keeps it: track ids, the current index and position, shuffle and repeat. */
data class SavedQueue(
    @JvmField val ids: List<Long>,
    @JvmField val index: Int,
    @JvmField val positionMs: Long,
    @JvmField val shuffle: Boolean,
    @JvmField val repeat: RepeatSetting,
)
