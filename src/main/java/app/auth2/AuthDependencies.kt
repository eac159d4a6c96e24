package app.auth2

import app.context.MainContext
import app.coroutines.CoroutineScopeProvider

/**
 * ioDispatcher may be null; authService and credentialsRepository share one type.
 */
class AuthDependencies(
    val mainContext: MainContext,
    val ioDispatcher: CoroutineScopeProvider?,
    val authService: af.a_2,
    val credentialsRepository: af.a_2
) {
    companion object
}
