/*
 * Soft-deletes all conversations through the chat client. It runs SoftDeleteAllConversationsCall
 * via invokeGrokGrpc with the source's auth context and satisfaction reporter, then converts the
 * outcome with toActionResult into a ChunkResult<Unit>.
 */
package app.settings

import app.grok.util.invokeGrokGrpc
import app.result.toActionResult
import result.ChunkResult

class SoftDeleteAllConversationsAction(val settings: SettingsSource) {
    suspend operator fun invoke(): ChunkResult<Unit> {
        val result = invokeGrokGrpc(
            settings.grpcService.chatClient(),
            settings.authContext,
            settings.satisfactionReporter,
            "soft_delete_all_conversations",
            SoftDeleteAllConversationsCall
        )
        return toActionResult(result)
    }
}
