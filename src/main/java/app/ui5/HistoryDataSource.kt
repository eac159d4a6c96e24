package app.ui5

import app.history.ConversationEntry
import conversation.share.GetShareLinkCall
import kotlinx.coroutines.CancellationException
import pellevo.ChatClient
import pellevo.Conversation
import pellevo.DeleteConversationRequest
import pellevo.ListConversationsRequest
import pellevo.UpdateConversationRequest
import result.ChunkResult
import result.Failure
import result.Success

/**
 * The history pages of one list (pinned or not) over the Chat service; each call answers a
 * [ChunkResult] instead of throwing. With [media], the list is the user's media posts, images and videos (the
 * history's media list): each post by its id, titled by its prompt.
 */
class HistoryDataSource(private val chat: ChatClient, val pinned: Boolean, private val pageSize: Int = 20, private val media: pellevo.MediaClient? = null) {

    suspend fun fetchPage(cursor: String?): ChunkResult<LoadResult> = call {
        if (media != null) {
            val posts = with(app.grok.media.ListMediaPostsCall(pageSize, cursor.orEmpty(), null, null)) { media() }
            return@call LoadResult(posts.posts.map { ConversationEntry(it.id, it.prompt, false) }, posts.next_cursor?.ifEmpty { null })
        }
        val page = chat.ListConversations().execute(ListConversationsRequest(pageSize, cursor.orEmpty(), pinned))
        LoadResult(page.conversations.map { it.toEntry() }, page.next_page_token.ifEmpty { null })
    }

    suspend fun delete(id: String): ChunkResult<Unit> = call {
        chat.DeleteConversation().execute(DeleteConversationRequest(id))
        Unit
    }

    /** Pins (true) or unpins (false) the conversation. */
    suspend fun updateSetting(id: String, enabled: Boolean): ChunkResult<ConversationEntry> = call {
        chat.UpdateConversation().execute(UpdateConversationRequest(id, starred = enabled)).toEntry()
    }

    /** Renames the conversation to key. */
    suspend fun updateKey(id: String, key: String): ChunkResult<ConversationEntry> = call {
        chat.UpdateConversation().execute(UpdateConversationRequest(id, title = key)).toEntry()
    }

    /** The conversation's share link. */
    suspend fun shareLink(id: String): ChunkResult<String> = call { GetShareLinkCall(id)(chat).share_link }

    private fun Conversation.toEntry() = ConversationEntry(conversation_id, title, starred)

    private inline fun <T> call(block: () -> T): ChunkResult<T> =
        try {
            Success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e, e.message)
        }
}
