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
            ?: remoteVideoGenerations.firstOrNull() as SuccessVideoState?

    companion object {
        // Shared instance with no generations.
        val EMPTY = VideoGenerations(listOf(), listOf())
    }
}
