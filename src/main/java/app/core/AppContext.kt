package app.core

import app.sharelink.CardModel
import kotlinx.coroutines.CancellationException
import pellevo.ChatClient
import pellevo.DeleteShareLinkRequest
import pellevo.ListShareLinksRequest
import result.ChunkResult
import result.Failure
import result.Success

/**
 * The share-link repository the shared links page is given (DispatchingFunction's shareLinkRepository): the user's
 * share links over the Chat service, and a revoke; each call answers a [ChunkResult] instead of throwing.
 */
class AppContext(private val chat: ChatClient) {
    suspend fun shareLinks(): ChunkResult<List<CardModel>> = call {
        chat.ListShareLinks().execute(ListShareLinksRequest()).share_links.map { CardModel(it.share_link_id, it.title, it.share_link, it.conversation_id) }
    }

    /** Revokes [card]'s link; the revoked card comes back. */
    suspend fun revoke(card: CardModel): ChunkResult<CardModel> = call {
        chat.DeleteShareLink().execute(DeleteShareLinkRequest(card.id))
        card
    }

    private inline fun <T> call(block: () -> T): ChunkResult<T> =
        try {
            Success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e, e.message)
        }
}
