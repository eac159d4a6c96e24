/*
 * UI state with missing permission names and a PermissionsAction, a pending action that also lists
 * unmet requirements and a nullable latest successful video.
 */
package app.video.model

import generation.GenerationSource

public data class Permissions(val missingPermissions: ArrayList<String>, override val pendingAction: PermissionsAction) : ActionRequirementUiState

data class PermissionsAction(
    val missingPermissions: ArrayList<PermissionRequirement>,
    override val action: StreamUseCase,
    override val imageWithPrompt: ImageWithPrompt,
    override val lastestSuccessfulVideo: SuccessVideoState?,
    override val source: GenerationSource,
) : PendingAction
