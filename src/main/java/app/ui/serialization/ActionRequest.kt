/*
 * Pairs an action name with its input; neither has a default, so both must be present.
 */
package app.ui.serialization

import kotlinx.serialization.Serializable

@Serializable
internal data class ActionRequest(
    val action: String,
    val action_input: ActionInput
)
