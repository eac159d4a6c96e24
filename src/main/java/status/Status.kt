package status

/** A task's status. */
sealed interface Status
object Running : Status
object Finished : Status
object Failed : Status

/** A status row: the status and, once finished, its result. */
class StatusItem(@JvmField val status: Status, @JvmField val result: String?)

/** A details row's entries. */
class StatusDetails(@JvmField val entries: List<String>)
