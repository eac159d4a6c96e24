package app.sharelink

import app.core.AppContext
import app.capture.Callbacks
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

    /** Guess: a tapped link opens nothing (no file says what a tap does). */
    override fun onItemClicked(link: ShareLinkRow) = Unit

    override fun deleteShareLinkClicked(link: ShareLinkRow) {
        val item = (store.uiState.value as? ShareLinkModuleState.Content)?.items?.firstOrNull { it.card.id == link.id } ?: return
        revoke(item.card)
    }

    init {
        lifecycle.doOnDestroy(store::onDestroy)
    }
}
