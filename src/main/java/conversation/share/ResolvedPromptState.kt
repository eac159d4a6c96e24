package conversation.share

import app.feedback.SatisfactionReporter
import connection.ConnectionGate
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import pellevo.ChatClient

/**
 * The backend side of a shared conversation: the Chat client its calls go to, the connection gate
 * and reporter they pass through, and the context they run on.
 */
class ResolvedPromptState(
    val clientProvider: Provider<ChatClient>,
    val config: ConnectionGate,
    val analytics: SatisfactionReporter,
    val context: CoroutineContext,
)
