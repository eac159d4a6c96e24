/*
 * Effect asking for permissions, carrying the PermissionsAction that needs them.
 */
package app.video.model

public data class RequestPermissions(val pendingAction: PermissionsAction) : ActionRequirementEffect
