package app.video.model

import kotlinx.serialization.Serializable

@Serializable
data class VideoGenerations(
    val localVideoGenerations: List<VideoGenerationState>,
    val remoteVideoGenerations: List<VideoGenerationState>
) {
    // Local generations that have not failed, followed by all remote ones.
    val completedGenerations: List<VideoGenerationState>
        get() = buildList {
            // Failed local entries are dropped here, but remote ones are all kept.
            addAll(localVideoGenerations.filter { it !is FailedVideoState })
            addAll(remoteVideoGenerations)
        }

    /**
     * Unlike completedGenerations, this can return a failed local entry.
     */
    val firstGeneration: VideoGenerationState?
        get() = localVideoGenerations.firstOrNull()
            ?: remoteVideoGenerations.firstOrNull()

    /**
     * Searches local entries only.
     */
    val firstVideoGeneration: InProgressVideoState?
        get() = localVideoGenerations.filterIsInstance<InProgressVideoState>()
            .firstOrNull()

    /**
     * Falls back to the first remote entry, cast; null when both lists lack a match.
     */
    val firstCompletedGeneration: SuccessVideoState?
        get() = localVideoGenerations.filterIsInstance<SuccessVideoState>()
            .firstOrNull()
            ?: remoteVideoGenerations.firstOrNull() as? SuccessVideoState

    /** The first generation, local or remote, failed ones included; null with none. */
    fun findSelectedItem(): VideoGenerationState? = all().firstOrNull()

    /** Local generations, then remote ones. */
    fun all(): List<VideoGenerationState> = localVideoGenerations + remoteVideoGenerations

    /** Without the generation of [uuid] (a failed one has no uuid and stays). */
    fun withoutVideo(uuid: String): VideoGenerations =
        VideoGenerations(localVideoGenerations.filterNot { it.uuid == uuid }, remoteVideoGenerations.filterNot { it.uuid == uuid })

    /** A new generation [uuid] of [request] in progress, first of the local ones, in place of any other in progress (its work is cancelled); [sourceUrl] is the image it starts from when known. */
    fun withInProgress(uuid: String, imageUrl: String, sourceUrl: String?, request: VideoGenRequest): VideoGenerations {
        val prompt = when (request) {
            is TextPrompt -> request.prompt
            is VideoExtension -> request.prompt
            else -> null
        }
        val started = InProgressVideoState(uuid, sourceUrl ?: imageUrl, prompt, 0f, null, null, request.type)
        return copy(localVideoGenerations = listOf(started) + localVideoGenerations.filterNot { it.uuid == uuid || it is InProgressVideoState })
    }

    /** The local generation [uuid] replaced by [state] (added first when there is none). */
    fun withState(uuid: String, state: VideoGenerationState): VideoGenerations =
        if (localVideoGenerations.none { it.uuid == uuid }) copy(localVideoGenerations = listOf(state) + localVideoGenerations)
        else copy(localVideoGenerations = localVideoGenerations.map { if (it.uuid == uuid) state else it })

    companion object {
        private val VideoGenerationState.uuid: String?
            get() = when (this) {
                is InProgressVideoState -> uuid
                is SuccessVideoState -> uuid
                is FailedVideoState -> null
            }

        // Shared instance with no generations.
        val EMPTY = VideoGenerations(listOf(), listOf())
    }
}
