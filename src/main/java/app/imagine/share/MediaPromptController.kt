package app.imagine.share

import agegating.AgeGatingRepository
import agestatus.AgeVerificationStatus
import app.video.model.AgeVerificationAction
import app.video.model.AgeVerificationFailure
import app.video.model.ContinueWithAction
import app.video.model.ImageWithPrompt
import app.video.model.StreamUseCase
import app.video.model.SuccessVideoState
import generation.GenerationSource
import selection.FieldValue
import verification.AgeVerificationRequirement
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

    /**
     * Goes on with [action] once the user's age status is one its requirement allows (ContinueWithAction);
     * else shows the age-verification failure in its place. Returns the status read.
     */
    suspend fun resolvePrompt(action: AgeVerificationAction?): AgeVerificationStatus {
        val pending = action!!
        val status = ageVerificationStatusProvider.getAgeVerificationStatus()
        if (status in pending.ageVerificationRequirement.allowedStatuses) {
            effects.emit(ContinueWithAction(pending))
        } else {
            setRequirement(AgeVerificationFailure(pending))
        }
        return status
    }

    /**
     * Holds [action] on [image] (with the latest [video]) behind the age check and resolves it. Guesses (no
     * file shows the body): only an over-age status lets it through, and the source's analytics name is the
     * text of [field].
     */
    suspend fun evaluateRequest(field: FieldValue?, video: SuccessVideoState?, image: ImageWithPrompt?, action: StreamUseCase?): AgeVerificationStatus =
        resolvePrompt(
            AgeVerificationAction(
                AgeVerificationRequirement(setOf(AgeVerificationStatus.OVER_AGE)),
                action!!, image!!, video, GenerationSource(field?.text ?: ""),
            ),
        )
}
