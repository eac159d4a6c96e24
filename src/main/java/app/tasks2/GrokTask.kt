package app.tasks2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A scheduled task of the user as the task screens show it; saved in overlay configs, so serializable. */
@Serializable
@SerialName("ai.x.grok.tasks.GrokTask")
data class GrokTask(
    val id: String,
    val title: String,
    val description: String,
    val recurrence: GrokTaskRecurrence,
    val status: GrokTaskStatus,
    val modelMode: GrokTaskModelMode,
    /** Results of this task the user has not read yet. */
    val unreadResults: Int,
)

/** How often a task runs; times are "HH:mm" as the server sends them. */
@Serializable
@SerialName("ai.x.grok.tasks.GrokTaskRecurrence")
sealed class GrokTaskRecurrence

@Serializable
@SerialName("ai.x.grok.tasks.GrokTaskRecurrence.Once")
data class Once(val date: String?, val time: String) : GrokTaskRecurrence()

@Serializable
@SerialName("ai.x.grok.tasks.GrokTaskRecurrence.Daily")
data class Daily(val time: String) : GrokTaskRecurrence()

/** dayOfWeek as sent: 1 Monday .. 6 Saturday, 0 Sunday. */
@Serializable
@SerialName("ai.x.grok.tasks.GrokTaskRecurrence.Weekly")
data class Weekly(val dayOfWeek: Int, val time: String) : GrokTaskRecurrence()

@Serializable
@SerialName("ai.x.grok.tasks.GrokTaskRecurrence.Monthly")
data class Monthly(val dayOfMonth: Int, val time: String) : GrokTaskRecurrence()

/** Any other cadence (yearly): the date as the user gave it, and the time. */
@Serializable
@SerialName("ai.x.grok.tasks.GrokTaskRecurrence.Custom")
data class Custom(val date: String?, val time: String) : GrokTaskRecurrence()

@Serializable
@SerialName("ai.x.grok.tasks.GrokTaskStatus")
sealed class GrokTaskStatus

@Serializable
@SerialName("ai.x.grok.tasks.GrokTaskStatus.Archived")
object Archived : GrokTaskStatus()

@Serializable
@SerialName("ai.x.grok.tasks.GrokTaskStatus.Completed")
object Completed : GrokTaskStatus()

@Serializable
@SerialName("ai.x.grok.tasks.GrokTaskStatus.Failed")
data class Failed(val message: String) : GrokTaskStatus()

@Serializable
@SerialName("ai.x.grok.tasks.GrokTaskStatus.Scheduled")
data class Scheduled(val details: GrokTaskRecurrence) : GrokTaskStatus()

@Serializable
@SerialName("ai.x.grok.tasks.GrokTaskModelMode")
enum class GrokTaskModelMode { BASE, THINK, DEEPSEARCH, IMAGEGEN }

// The generated serializers under the names the decompiled serializers use.
val GrokTaskSerializer: KSerializer<GrokTask> = GrokTask.serializer()
val OnceSerializer: KSerializer<Once> = Once.serializer()
val DailySerializer: KSerializer<Daily> = Daily.serializer()
val WeeklySerializer: KSerializer<Weekly> = Weekly.serializer()
val MonthlySerializer: KSerializer<Monthly> = Monthly.serializer()
val CustomSerializer: KSerializer<Custom> = Custom.serializer()
val FailedSerializer: KSerializer<Failed> = Failed.serializer()
val ScheduledSerializer: KSerializer<Scheduled> = Scheduled.serializer()

/** The tasks a task list shows before it has loaded any (the stub overlay's start). */
val defaultTasks: List<GrokTask> = emptyList()
