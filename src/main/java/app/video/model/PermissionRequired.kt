package app.video.model

/** A refused permission the pending action still needs; the screen asks again or explains. */
data class PermissionRequired(
    val permissions: List<PermissionRequirement>,
    override val pendingAction: PermissionsAction,
) : ActionRequirementUiState
