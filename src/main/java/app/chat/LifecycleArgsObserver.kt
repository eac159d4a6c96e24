/*
 * Runs an ArgsCollector through the lifecycle's repeatWhileStarted in the given context.
 */
package app.chat

import app.compose.repeatWhileStarted
import kotlin.coroutines.CoroutineContext

class LifecycleArgsObserver(
    private val viewModel: ChatComponent,
    private val context: CoroutineContext,
    private val args: Args
)
{
    suspend fun observe() {
        viewModel.componentContext.lifecycle.repeatWhileStarted(context) {
            // Each run builds a fresh collector; collect never returns normally.
            ArgsCollector(args, viewModel).collect()
        }
    }
}
