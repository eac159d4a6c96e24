/*
 * Keeps liked media in two layers: the cache's network list and likeStateFlow, which holds
 * optimistic posts and locally unliked ids. LikeStateLambda case 0 merges these into likeState.
 * likeMedia shows a post at once, then calls the API. New media gets a LocalMedia_ id, which is
 * swapped for the server id on success. The post is removed on failure. unlikePost hides the post
 * first, then calls the API. For a local id it first waits up to ten seconds for the server id.
 * toggleLike picks between the two calls by checking the merged list.
 */
@file:Suppress("UNCHECKED_CAST")

package app.grok.likes

import app.grok.media.GetMediaPostFlow
import api.LikeNewMediaLambda
import api.LikedMediaCache
import api.LikedMediaCacheFactory
import app.grok.media.LikeMediaPostFlow
import app.grok.media.MediaPostRepository as MediaLikeApi
import app.grok.media.UnlikeMediaPostRunner as UnlikeLambda
import app.feedback.FeatureFlags as AppConfig
import feed.LikedPostList
import pellevo.MediaPostType
import app.video.model.PostId as FormatterLike
import java.util.UUID
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.LogLevel
import app.logging.LogEntry
import app.logging.LoggerRegistry
import app.video.model.GrokMediaPost
import app.video.model.VideoGenerations
import result.ChunkResult as ResultFlow
import result.Failure
import result.Success
import source.MediaSource
import source.UrlSource
import source.VideoSource

class MediaLikeRepository(
    val scope: CoroutineScope,
    config: AppConfig,
    val api: MediaLikeApi,
    cacheFactory: LikedMediaCacheFactory
) {

    val localCache: LikedMediaCache = LikedMediaCache(
        cacheFactory.providers.apiProvider.get(),
        cacheFactory.providers.storeProvider.get()
    )

    /**
     * Starts EMPTY; its posts and localIds are what the merge in LikeStateLambda reads.
     */
    val likeStateFlow = MutableStateFlow(LikeState.EMPTY)

    // Local post ids mapped to the server ids they receive once the like is stored.
    val localToServerIds = LocalIdMap()

    /**
     * combine reruns the merge whenever either source emits; Eagerly starts sharing in scope at
     * construction, and the value stays emptyList until both sources have produced a value.
     */
    val likeState: StateFlow<List<GrokMediaPost>> = combine(
        localCache.likedPosts,
        likeStateFlow,
        LikeStateLambda(3, 0, null) as suspend (LikedPostList, LikeState) -> List<GrokMediaPost>
    ).stateIn(scope, SharingStarted.Eagerly, emptyList())

    init {
        // Runs after the property initializers, so localCache already exists when the collection
        // starts.
        scope.launch(block = StateCollectLambda(this, null) as suspend CoroutineScope.() -> Unit)
    }

    @OptIn(ExperimentalTime::class)
    suspend fun likeMedia(
        source: MediaSource,
        prompt: String,
        localId: String?
    ): ResultFlow<Pair<FormatterLike, String>> {
        // New media gets a temporary local id until the server assigns one.
        val pendingLocalId: String? = if (localId == null) "LocalMedia_${UUID.randomUUID()}" else null

        // Any non-URL source, such as a video, gets a placeholder URL made unique by a random id.
        val url = (source as? UrlSource)?.url
            ?: ("https://media.example/default.png?id=${UUID.randomUUID()}")

        // Exactly one of localId and pendingLocalId is non-null, so the !! cannot fail.
        val mediaId = localId ?: pendingLocalId!!
        val optimisticPost = GrokMediaPost(
            FormatterLike(mediaId),
            null,
            prompt,
            url,
            Clock.System.now(),
            true,
            VideoGenerations.EMPTY,
            null
        )
        // update applies add to the current state atomically, and may run the lambda more than
        // once under contention.
        likeStateFlow.update { it ->
            it.add(
                optimisticPost
            )
        }
        if (pendingLocalId != null) {
            // A null server id marks the local id as pending, which lets unlikePost tell known
            // local ids from unknown ones.
            localToServerIds.put(FormatterLike(pendingLocalId), null)
        }

        val type = when (source) {
            is UrlSource -> MediaPostType.MEDIA_POST_TYPE_IMAGE
            is VideoSource -> MediaPostType.MEDIA_POST_TYPE_VIDEO
        }
        // New media is created and liked through LikeNewMediaLambda on the API's IO context; an
        // existing post is liked by id, and its id is kept on success.
        val likeResult: ResultFlow<FormatterLike> = if (localId == null) {
            withContext(
                api.ioContext,
                LikeNewMediaLambda(api, source, type) as suspend CoroutineScope.() -> ResultFlow<FormatterLike>
            )
        } else {
            when (val response = LikeMediaPostFlow(api, localId)()) {
                is Failure -> response
                is Success -> Success(FormatterLike(localId))
            }
        }

        if (likeResult is Success) {
            val serverId = likeResult.value.value
            if (pendingLocalId != null) {
                // The server id is recorded before the post's id is rewritten in likeStateFlow.
                localToServerIds.put(FormatterLike(pendingLocalId), FormatterLike(serverId))
                likeStateFlow.update { currentLikeState ->
                    currentLikeState.copy(
                        posts = currentLikeState.posts.map { post ->
                            if (post.postId.value == pendingLocalId) post.copy(postId = FormatterLike(serverId)) else post
                        }
                    )
                }
            }
        }
        // A failed like drops the optimistic post and the mapping, so a later unlike of that local id is skipped.
        if (likeResult.exceptionOrNull() != null) {
            // mediaId covers both cases, the temporary local id and an existing post id.
            likeStateFlow.update { it.remove(mediaId) }
            if (pendingLocalId != null) {
                localToServerIds.remove(FormatterLike(pendingLocalId))
            }
        }

        // The returned URL is the same one the optimistic post shows, placeholder included.
        return when (likeResult) {
            is Failure -> likeResult
            is Success -> Success(likeResult.value to url)
        }
    }

    suspend fun unlikePost(postId: String) {
        if (postId.startsWith("LocalMedia_")) {
            // A LocalMedia_ id with no entry has already failed and been removed by likeMedia, so
            // there is nothing on the server to unlike.
            if (!localToServerIds.entries.value.containsKey(FormatterLike(postId))) {
                val loggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Warn }
                val message = "No mapping found for local post ${FormatterLike(postId)}, skipping unlike"
                for (logger in loggers) {
                    logger.log("GrokMediaLikeRepository", null, message)
                }
                return
            }

            // Captured before removal so the post can be restored if the server id never arrives.
            val postToUnlike: GrokMediaPost? =
                likeStateFlow.value.posts.find { it.postId.value == postId }

            likeStateFlow.update { it ->
                it.remove(postId).addLocalId(postId)
            }

            // Waits for the server id before the unlike can be sent.
            val serverIdResult = localToServerIds.awaitServerId(FormatterLike(postId), 10.seconds)
            // The unlike is sent with the server id, not the local one.
            serverIdResult.onSuccess { serverId ->
                withContext(
                    api.ioContext,
                    UnlikeLambda(api, serverId.value) as suspend CoroutineScope.() -> Any?
                )
            }
            serverIdResult.onFailure {
                val message = "Unlike: Timeout waiting for server post ID for local post ${FormatterLike(postId)}. Adding back to liked"
                val error = LogEntry(LoggerRegistry.formatMessage("GrokMediaLikeRepository", message), null)
                val loggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                for (logger in loggers) {
                    logger.log("GrokMediaLikeRepository", error, message)
                }
                // The post is restored only if it was in likeStateFlow when the unlike began.
                if (postToUnlike != null) {
                    likeStateFlow.update { it ->
                        it.add(postToUnlike)
                    }
                }
            }
            // The mapping is removed on both success and timeout, so a repeated unlike of this id
            // takes the no-mapping branch.
            localToServerIds.remove(FormatterLike(postId))

        } else {
            // State changes before the network call, so the post disappears before the server
            // answers.
            likeStateFlow.update { it ->
                it.remove(postId).addLocalId(postId)
            }

            withContext(
                api.ioContext,
                UnlikeLambda(api, postId) as suspend CoroutineScope.() -> Any?
            )

        }
    }

    /** Reads the liked posts from the server again. */
    suspend fun sync() = localCache.collect()

    /** A liked post is unliked; any other post is read and liked with its image and prompt. */
    suspend fun toggleLike(postId: String) {
        // Checks the merged list, so a like known only from the network also counts as liked.
        if (likeState.value.any { it.postId.value == postId }) {
            unlikePost(postId)
            return
        }
        // A failed fetch is ignored, and nothing is liked.
        val post = GetMediaPostFlow(api, postId)()
        // Passing postId as localId sends likeMedia down its existing-post path.
        if (post is Success) likeMedia(UrlSource(post.value.imageUrl), post.value.prompt, postId)
    }

    companion object

}
