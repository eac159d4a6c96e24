/*
 * Pages the imagine template posts from the media post repository into a StateFlow of
 * PromptAssets. refresh replaces the list and cursor with one page, loadMore appends the page
 * after nextCursor, and both go through load, which turns each post into a PromptAsset. A failed
 * load leaves both the list and the cursor unchanged.
 */
package templates

import app.grok.imagine.PromptAsset
import app.grok.media.ListImagineTemplatesFlow
import app.grok.media.MediaPostRepository
import app.util.AppUtils
import app.video.model.Attachment
import app.video.model.ImageWithPrompt
import app.video.model.TemplateId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import pellevo.ListMediaPostsResponse
import result.Success

/** The imagine templates (the server's template posts), a page at a time. */
class TemplatesRepository(private val repository: MediaPostRepository, val scope: CoroutineScope) {
    private val list = MutableStateFlow<List<PromptAsset>>(emptyList())
    val templates: StateFlow<List<PromptAsset>> = list

    /** The next page's cursor; null once the last page is in. */
    private var nextCursor: String? = null

    suspend fun refresh() {
        val (page, cursor) = load("") ?: return
        list.value = page
        nextCursor = cursor
    }

    suspend fun loadMore() {
        // When nextCursor is null this returns at once, so calls after the last page fetch
        // nothing.
        val (page, cursor) = load(nextCursor ?: return) ?: return
        list.value = list.value + page
        nextCursor = cursor
    }

    private suspend fun load(cursor: String): Pair<List<PromptAsset>, String?>? {
        val result = ListImagineTemplatesFlow(repository, PAGE_SIZE, cursor)()
        if (result !is Success) return null
        val response = result.value as ListMediaPostsResponse
        // Posts that toMediaItem maps to null are dropped, so a page can hold fewer than PAGE_SIZE
        // assets.
        val assets = response.posts.mapNotNull { AppUtils.toMediaItem(it) }.map { post ->
            PromptAsset(TemplateId(post.postId.value), ImageWithPrompt(Attachment(post.imageUrl, post.postId.value), post.prompt))
        }
        // An empty next_cursor counts as none, which stops loadMore.
        return assets to response.next_cursor?.takeIf { it.isNotEmpty() }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
