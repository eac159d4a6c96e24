/*
 * UI state carrying a pending action, printed by toString as AgeVerificationFailureDialog.
 */
package app.video.model

public data class AgeVerificationFailure(override val pendingAction: PendingAction) : ActionRequirementUiState {
    override fun toString(): String {
        return "AgeVerificationFailureDialog(pendingAction=${pendingAction})"
    }
}
