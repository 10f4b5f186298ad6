/*
 * Kind 0 advances a scheduler's timeline by time. Any other kind runs the entry's spec on its
 * anchor.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SchedulerCoroutine(
    private val target: Any,
    private val time: Int,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (kind == 0) {
        (target as Scheduler).timeline.advance(time)
    } else {
        val entry = target as ScheduleEntry
        // Example: with time 500 and a source delay of 120, the spec runs at 380.
        entry.anchor.runAt(time - entry.anchor.source.delay(), entry.spec)
    }
  }
}
