/*
 * Bundles a main-context factory, a nullable scope provider and two wildcard-typed Providers as
 * read-only constructor properties.
 */
package app.auth2

import javax.inject.Provider
import coroutines.MainContextFactory as MainContext
import coroutines.CoroutineScopeProvider

class AuthDependencies(
    val mainContext: MainContext,
    val ioDispatcher: CoroutineScopeProvider?,
    val authService: Provider<*>,
    val credentialsRepository: Provider<*>
) {
    companion object
}
