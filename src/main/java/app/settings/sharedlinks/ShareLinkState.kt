package app.settings.sharedlinks

import android.content.Context
import app.nav.FactoryHolder
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/** Builds the share-links page ([app.sharelink.ShareLinkComponent]). */
typealias ShareLinkState = FactoryHolder<ShareLinkDependencies>

class ShareLinkDependencies(val shareLinkRepositoryProvider: Provider<Context>, val dispatcherProvider: Provider<CoroutineContext>)
