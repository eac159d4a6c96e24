/*
 * Names the privacy page's factory and its two inputs: a coroutine context provider and a
 * controller provider of unchecked type.
 */
package app.settings.recentlydeleted

import app.nav.FactoryHolder
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/** Builds the privacy page ([app.privacy.PrivacyComponent]). */
typealias RecentlyDeletedComponentFactory = FactoryHolder<PrivacyDependencies>

class PrivacyDependencies(val dispatcherProvider: Provider<CoroutineContext>, val controllerProvider: Provider<*>)
