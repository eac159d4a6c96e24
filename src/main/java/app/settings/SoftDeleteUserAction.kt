/*
 * Follows the same flow as SoftDeleteAllConversationsAction but uses the auth frontend client. It
 * runs SoftDeleteUserCall under the string soft_delete_user and returns the converted
 * ChunkResult<Unit>.
 */
package app.settings

import app.grok.util.invokeGrokGrpc
import app.result.toActionResult
import result.ChunkResult

class SoftDeleteUserAction(val settings: SettingsSource) {
    suspend operator fun invoke(): ChunkResult<Unit> {
        val result = invokeGrokGrpc(
            settings.grpcService.authFrontendClient(),
            settings.authContext,
            settings.satisfactionReporter,
            "soft_delete_user",
            SoftDeleteUserCall
        )
        return toActionResult(result)
    }
}
