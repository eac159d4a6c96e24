package app.voice

import kotlinx.coroutines.CoroutineScope

/** The agent created the session: it is sent the session's settings (the chosen voice and personality). */
class SessionCreatedTask(private val controller: DefaultGrokVoiceController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = getSessionConfiguration(controller.config(), null) ?: return
        controller.sendSessionRequest(request)
    }
}
