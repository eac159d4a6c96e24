package app.sharelink

import app.core.AppContext
import app.callback.CallbackPair
import app.capture.Callbacks
import conversation.ConversationId
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.arkivanov.essenty.lifecycle.doOnDestroy
import kotlinx.coroutines.launch
import sharelinks.ShareLinkRow
import sharelinks.ShareLinksViewModel
import kotlin.coroutines.CoroutineContext

/** The share-links page of the settings stack: its [ShareLinkStore] lives as long as the page. */
internal class ShareLinkComponent(
    componentContext: ComponentContext,
    val callbacks: Callbacks,
    private val repository: AppContext,
    dispatcher: CoroutineContext,
) : ComponentContext by componentContext, ShareLinksViewModel {
    val store = ShareLinkStore(repository, dispatcher)
    private val scope = coroutineScope(dispatcher)

    /** Revokes [card]'s link through the store, which marks it while the revoke runs and drops it once done. */
    fun revoke(card: CardModel) {
        scope.launch { store.removeShareLink(card.id) { repository.revoke(card) } }
    }

    /** The store lists all the links at once, so there is no next page to ask for. */
    override fun loadMore() = Unit

    /** A tapped link opens its conversation through what the settings stack hands on (ActionHandler kind 26). */
    override fun onItemClicked(link: ShareLinkRow) {
        val card = itemOf(link)?.card ?: return
        val conversationId = card.conversationId?.takeIf(String::isNotEmpty) ?: return
        (callbacks as? CallbackPair)?.second?.invoke(ConversationId(conversationId))
    }

    override fun deleteShareLinkClicked(link: ShareLinkRow) {
        val item = itemOf(link) ?: return
        revoke(item.card)
    }

    /** The listed item [link] is drawn from, if the store still lists it. */
    private fun itemOf(link: ShareLinkRow) =
        (store.uiState.value as? ShareLinkModuleState.Content)?.items?.firstOrNull { it.card.id == link.id }

    init {
        lifecycle.doOnDestroy(store::onDestroy)
    }
}
