/*
 * Holds the suspend lambda bodies that MediaLikeRepository passes to flow operators, with caseId
 * picking which body runs. Case 0 merges the network liked list with the local LikeState. Case 2
 * puts a media prompt onto an item's first entry. Case 1 and every other id pair the two
 * arguments. Each call to invoke builds a fresh instance that carries its own two arguments and
 * then runs the chosen body to completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.grok.likes

import feed.LikedPostList
import kotlin.coroutines.Continuation
import if_.i_2 as SuspendLambda
import loadstate.Failed as LoadFailed
import loadstate.LoadState
import loadstate.Loaded
import loadstate.Refreshing as Loading
import model.Caption
import app.video.model.MediaKind as DisplayMode
import model.ItemLike
import model.MainMediaLike
import model.MediaEntry
import model.PlainMedia
import model.PromptedMedia
import model.TextMedia

class LikeStateLambda(
    arity: Int,
    val caseId: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {


    var secondArg: Any? = null

    var firstArg: Any? = null

    /**
     * A new instance per call keeps firstArg and secondArg from being shared between concurrent
     * calls; p3 is the caller's continuation, and since no body suspends, invokeSuspend's return
     * value is the result.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val lambda = LikeStateLambda(3, this.caseId, p3 as Continuation<Any?>?)
        lambda.firstArg = p1
        lambda.secondArg = p2
        return lambda.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.caseId) {
            0 -> {
                // Rethrows a failed result; invoke always passes success, so this only matters if
                // the lambda is resumed by other means.
                result.getOrThrow()
                val networkLikedPosts: LikedPostList = this.firstArg as LikedPostList
                val it1: LikeState = this.secondArg as LikeState
                // Network posts unliked locally are dropped; local posts the network doesn't know yet are kept.
                val remotePosts = networkLikedPosts.filter { post -> post.postId !in it1.localIds }
                // Example: network [A, B, C], localIds {B}, local posts [D, A] gives remotePosts
                // [A, C], remoteIds {A, C}, pendingPosts [D], so the result is [A, C, D].
                val remoteIds = remotePosts.map { post -> post.postId }.toSet()
                val pendingPosts = it1.posts.filter { post -> post.postId !in remoteIds }
                // distinctBy keeps the first post for each id, so a network copy wins over any
                // local post with the same id.
                return (remotePosts + pendingPosts).distinctBy { post -> post.postId }
            }
            // Returns the same pair as the else branch.
            1 -> {
                result.getOrThrow()
                return this.firstArg to this.secondArg
            }
            2 -> {
                result.getOrThrow()
                var items: ItemLike = this.firstArg as ItemLike
                val grokData: MainMediaLike? = this.secondArg as MainMediaLike?
                val prompt: String? = when (val media = grokData?.metadata?.media()) {
                    null -> null
                    is PromptedMedia -> media.prompt
                    is TextMedia -> media.text
                    is PlainMedia -> null
                }
                // The prompt is applied only when metadata yields a prompt or text and the display
                // mode is video; an image or a null grokData leaves items unchanged.
                val displayMode: DisplayMode? = grokData?.getDisplayMode()
                if (prompt != null && (displayMode?.isVideo() == true)) {
                    // Only the first entry gets the prompt as its caption.
                    val content = items.content
                    // Every load state is rebuilt with the same first-entry edit; Loading and
                    // LoadFailed may carry a null value, which stays null. Example: Loaded [e1,
                    // e2] with prompt "cat" becomes [e1 with caption "cat", e2].
                    val updatedContent: LoadState<List<MediaEntry>> = when (content) {
                        is Loaded -> Loaded(
                            content.value.mapIndexed { index, entry ->
                                if (index == 0) entry.copy(caption = Caption(6, prompt, false)) else entry
                            }
                        )
                        is Loading -> Loading(
                            content.value?.mapIndexed { index, entry ->
                                if (index == 0) entry.copy(caption = Caption(6, prompt, false)) else entry
                            }
                        )
                        is LoadFailed -> LoadFailed(
                            content.error,
                            content.value?.mapIndexed { index, entry ->
                                if (index == 0) entry.copy(caption = Caption(6, prompt, false)) else entry
                            }
                        )
                    }
                    items = items.copy(content = updatedContent)
                }
                return items
            }
            else -> {
                result.getOrThrow()
                return this.firstArg to this.secondArg
            }
        }
    }
}
