/*
 * Runs one input session: builds a request over the session's view, optionally starts a state
 * collector in the given scope, lets the parent fill the request, then starts input with it.
 */
package app.core

import flags.InputFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import platform.InputSession

class ViewHostCoroutine(
    private val binding: InputSession,
    private val parent: HelpCenterLambda?,
    private val state: InputAdapter,
    private val callbacks: InputNode,
) {
    suspend fun run(scope: CoroutineScope): Nothing {
        val host = ViewInputHost(binding.view)
        val request = InputRequest(binding.view, NodeBridge(callbacks), host)
        if (InputFlags.isCollectorEnabled) {
            scope.launch {
                StateCollector(state, host).run()
            }
        }
        // The parent fills the request before it becomes current or reaches the session.
        parent?.invoke(request)
        state.currentRequest = request
        // The request stays current only while the session runs
        try {
            binding.startInput(request)
        } finally {
            state.currentRequest = null
        }
    }
}
