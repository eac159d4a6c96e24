/*
 * Action-requirement effect that carries one pending action as its payload.
 */
package app.video.model

public data class ContinueWithAction(val action: PendingAction) : ActionRequirementEffect
