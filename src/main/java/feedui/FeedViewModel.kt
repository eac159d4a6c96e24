package feedui

import app.video.model.FeedGroupId
import app.video.model.JobId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.Serializable

/** A feed group's job. */
@Serializable
data class FeedJob(val jobId: JobId)

/** A feed group: its id and its jobs (the posts shown, the prompt that made it, if any; app.serialization.SerializerProvider index 14 lists them). */
@Serializable
data class FeedGroup(val id: FeedGroupId, val jobs: List<FeedJob>, val header: String? = null, val posts: List<app.video.model.FeedPost> = emptyList(), val prompt: app.video.model.Prompt? = null) {
    /** The group's items (its jobs), each a row under the header when it has one (ScrollToPromptLambda counts them). */
    val items: List<FeedJob> get() = jobs
}

/** The feed's groups. */
class FeedViewModel {
    val groups = MutableStateFlow<List<FeedGroup>>(emptyList())
}
