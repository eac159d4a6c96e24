package app.video.generation

import app.video.model.GrokMediaPost
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects one of the repository's sources into its state; [kind] picks which: 0 = state changes of
 * the generation work, 1 = the user's media posts, anything else = the public feed's posts (a post's
 * generations are the remote ones of its image). VideoEventCollector has this role for a repository
 * with a like store, which this one lacks.
 */
internal class RepositoryFlowCollector(
    private val repository: VideoGenerationRepository,
    private val kind: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val delta = value as VideoStateDelta
                repository.updateState({ it.withState(delta.uuid, delta.state) }, delta.imageUrl)
            }

            else -> for (post in value as List<GrokMediaPost>) {
                val remote = post.videoGenerations.all()
                repository.updateState({ it.copy(remoteVideoGenerations = remote) }, post.imageUrl)
            }
        }
    }
}
