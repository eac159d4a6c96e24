package app.video.generation

import app.video.model.FeedGroup
import app.video.model.GeneratedVideo
import app.video.model.ImageUrlDelta
import app.video.generation.VideoDelta
import app.video.model.VideoGenerations
import app.video.generation.VideoStateDelta
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collects one of the repository's flows; [kind] picks which:
 * 0 = video deltas, 1 = generated videos, anything else = feed groups.
 */
internal class VideoEventCollector(
    private val repository: VideoGenerationRepository,
    private val kind: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The value must match the kind; a mismatched type throws ClassCastException here.
            0 -> when (val delta = value as VideoDelta) {
                is VideoStateDelta -> repository.updateState(
                    { s -> s.dispatch(delta) },
                    delta.imageUrl,
                )

                is ImageUrlDelta -> {
                    val oldId = delta.oldImageUrl
                    val newId = delta.newImageUrl
                    // A null old id means there is no earlier like state to carry over.
                    if (oldId != null) {
                        // atomically move like state from old id to new id
                        repository.sessionStore.likeStateFlow.update {
                            it.move(from = oldId, to = newId)
                        }
                    }

                    // atomically replace video generation state for new id
                    repository.videoStates.update { map ->
                        val updated = VideoGenerations(listOf(delta.video), emptyList())
                        // Replaces the whole entry for the new id, dropping any videos stored
                        // under it before.
                        map.plus(newId to updated)
                    }
                }
            }

            // The unchecked cast is not verified until each element is read inside the loop.
            1 -> for (video in value as List<GeneratedVideo>) {
                val imageUrl = video.imageUrl
                repository.videoStates.update { map ->
                    val current = map[imageUrl] ?: VideoGenerations.EMPTY
                    // keeps the first video per id
                    val merged = (current.videos + video).distinctBy { it.id }
                    map.plus(imageUrl to current.copy(videos = merged))
                }
            }

            else -> for (post in (value as FeedGroup).posts) {
                // Posts without an image or an image URL are skipped, since there is no key to
                // store them under.
                val image = post.image ?: continue
                val imageUrl = image.url ?: continue
                val videos = post.videoGenerations.videos
                repository.videoStates.update { map ->
                    val current = map[imageUrl] ?: VideoGenerations.EMPTY
                    // incoming videos win over existing ones with the same id
                    val merged = (videos + current.videos).distinctBy { it.id }
                    map.plus(imageUrl to current.copy(videos = merged))
                }
            }
        }
    }
}
