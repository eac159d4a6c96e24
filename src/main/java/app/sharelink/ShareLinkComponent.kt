package app.sharelink

import android.content.Context
import app.capture.Callbacks
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.doOnDestroy
import kotlin.coroutines.CoroutineContext

/** The share-links page of the settings stack: its [ShareLinkStore] lives as long as the page. */
internal class ShareLinkComponent(
    componentContext: ComponentContext,
    val callbacks: Callbacks,
    context: Context,
    dispatcher: CoroutineContext,
) : ComponentContext by componentContext {
    val store = ShareLinkStore(context, dispatcher)

    init {
        lifecycle.doOnDestroy(store::onDestroy)
    }
}
