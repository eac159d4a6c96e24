package requests

import kotlinx.coroutines.CoroutineScope

/** Handles a finished request task in its [scope]: a result goes to [onResult], a failure to [onError]. */
class RequestHandler(
    val scope: CoroutineScope,
    private val onResult: suspend (Any?) -> Unit,
    private val onError: suspend (Exception?) -> Unit,
) {
    suspend fun handleRequest(task: ea.g_2) {
        if (task.i()) onResult(task.g()) else onError(task.f())
    }
}
