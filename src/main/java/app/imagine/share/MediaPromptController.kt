package app.imagine.share

import agegating.AgeGatingRepository
import app.video.model.ActionRequirementEffect
import app.video.model.ActionRequirementState
import app.video.model.ActionRequirementUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Holds a media action back until what it requires (permissions, an age check) is met: the
 * requirement on screen is its state, and what the UI must do next goes out as effects.
 */
class MediaPromptController(
    val scope: CoroutineScope,
    val ageVerificationStatusProvider: AgeGatingRepository,
) {
    val uiState = MutableStateFlow(ActionRequirementState(null))

    /** No replay or buffer: an effect emitted while nothing collects is lost. */
    internal val effects = MutableSharedFlow<ActionRequirementEffect>()
    val effectEvents: SharedFlow<ActionRequirementEffect> = effects.asSharedFlow()

    /** Shows [requirement] in place of the current one; null clears it. */
    fun setRequirement(requirement: ActionRequirementUiState?) {
        uiState.value = ActionRequirementState(requirement)
    }
}
