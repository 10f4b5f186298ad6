// Stand-in for the pieces PlayerCommandJob.kt calls: the node and its controller (seek with or without a notification update, user input), the schedule and the packed values.
package unnamed

abstract class PlayerNode {
    abstract val controller: CommandController
}

abstract class CommandController {
    abstract fun userInput(priority: InputPriority, request: SeekRequest)

    abstract fun seekTo(position: Long, updateNotification: Boolean)

    abstract fun delay(packed: Long): Any?
}

object PlaybackSchedule {
    fun delay(controller: CommandController, packed: Long): Any? = controller.delay(packed)
}

class PackedVector(val packedValue: Long)

class SeekRequest(val position: Long)

enum class InputPriority { Default, UserInput }
