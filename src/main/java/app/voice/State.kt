/*
 * Screen state holding the permission nudge to show, or null for none.
 */
package app.voice

import kotlinx.serialization.Serializable

@Serializable
data class State(
    val visibleVoiceModePermissionNudge: NotificationProvider? = null
)
