package app.home

import app.args.SecondaryArgs
import app.bundle.CallbackBundle
import app.chat.ConversationDependencies
import app.nav.FactoryHolder
import com.arkivanov.decompose.ComponentContext
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/** What the root builds the main screen from: the chat root's factory, the secondary page's, the dispatcher and the session tracker. */
class HomeDependencies(
    val sessionStoreFactory: InstanceFactory<FactoryHolder<ConversationDependencies>>,
    val secondaryStoreFactory: InstanceFactory<SecondaryHomeFactory>,
    val dispatcherProvider: Provider<CoroutineContext>,
    val sessionTrackerFactory: InstanceFactory<*>,
    /** The image feed page: the imagine component, from the page's context and what it hands its host. */
    val imageFeedFactory: (ComponentContext, callbacks.ShareHandler) -> Any,
)

/** Builds the home's secondary page. */
fun interface SecondaryHomeFactory {
    fun create(componentContext: ComponentContext, callbacks: CallbackBundle, args: SecondaryArgs): Any
}
