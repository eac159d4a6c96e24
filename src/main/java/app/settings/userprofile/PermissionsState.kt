/*
 * Names the appearance page's factory and its two inputs: an account repository provider of
 * unchecked type and a coroutine context provider.
 */
package app.settings.userprofile

import app.nav.FactoryHolder
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/** Builds the appearance page ([app.appearance.AppearanceComponent]). */
typealias PermissionsState = FactoryHolder<AppearanceDependencies>

class AppearanceDependencies(val accountRepositoryProvider: Provider<*>, val dispatcherProvider: Provider<CoroutineContext>)
