package app.video.model

/**
 * ArrayList is mutable; equals and hashCode follow its current contents.
 */
public data class Permissions(val missingPermissions: ArrayList<String>, override val pendingAction: PermissionsAction) : ActionRequirementUiState
