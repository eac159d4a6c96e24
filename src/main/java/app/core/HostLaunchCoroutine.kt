/*
 * Opens a coroutine scope and runs ViewHostCoroutine inside it, so jobs it launches belong to that
 * scope.
 */
package app.core

import kotlinx.coroutines.coroutineScope
import platform.InputSession

class HostLaunchCoroutine(
    private val parent: HelpCenterLambda?,
    private val state: InputAdapter,
    private val callbacks: InputNode,
) {
    suspend fun run(binding: InputSession): Nothing = coroutineScope {
        ViewHostCoroutine(binding, parent, state, callbacks).run(this)
    }
}
