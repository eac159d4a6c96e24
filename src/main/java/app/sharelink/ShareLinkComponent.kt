package app.sharelink

import app.core.AppContext
import app.capture.Callbacks
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.arkivanov.essenty.lifecycle.doOnDestroy
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** The share-links page of the settings stack: its [ShareLinkStore] lives as long as the page. */
internal class ShareLinkComponent(
    componentContext: ComponentContext,
    val callbacks: Callbacks,
    private val repository: AppContext,
    dispatcher: CoroutineContext,
) : ComponentContext by componentContext {
    val store = ShareLinkStore(repository, dispatcher)
    private val scope = coroutineScope(dispatcher)

    /** Revokes [card]'s link through the store, which marks it while the revoke runs and drops it once done. */
    fun revoke(card: CardModel) {
        scope.launch { store.removeShareLink(card.id) { repository.revoke(card) } }
    }

    init {
        lifecycle.doOnDestroy(store::onDestroy)
    }
}
