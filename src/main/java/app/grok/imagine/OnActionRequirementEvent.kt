/*
 * Wraps an OnPermissionResult so it can be handled as an Event.
 */
package app.grok.imagine

import app.video.model.OnPermissionResult

data class OnActionRequirementEvent(val event: OnPermissionResult) : Event
