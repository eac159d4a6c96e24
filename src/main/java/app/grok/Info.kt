package app.grok

import app.tasks2.GrokTask
import kotlinx.serialization.Serializable

/** The task overlay's config: the task whose details are open. Saved through [InfoSerializer]. */
@Serializable(with = InfoSerializer::class)
data class Info(val task: GrokTask) : Config() {
    /** The form [InfoSerializer] reads with: seen is the mask of the fields read; task is required. */
    constructor(seen: Int, task: GrokTask?) : this(
        task ?: throw kotlinx.serialization.MissingFieldException("task", InfoSerializer.descriptor.serialName),
    )
}
