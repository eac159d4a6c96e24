/*
 * Names the share-links page's factory and its inputs: an AppContext provider for the link
 * repository and a coroutine context provider.
 */
package app.settings.sharedlinks

import app.core.AppContext
import app.nav.FactoryHolder
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/** Builds the share-links page ([app.sharelink.ShareLinkComponent]). */
typealias ShareLinkState = FactoryHolder<ShareLinkDependencies>

class ShareLinkDependencies(val shareLinkRepositoryProvider: Provider<AppContext>, val dispatcherProvider: Provider<CoroutineContext>)
