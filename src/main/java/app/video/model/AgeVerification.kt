/*
 * Holds an age verification requirement together with the four PendingAction properties: action,
 * imageWithPrompt, lastestSuccessfulVideo (nullable) and source.
 */
package app.video.model

import generation.GenerationSource
import verification.AgeVerificationRequirement

data class AgeVerificationAction(
    val ageVerificationRequirement: AgeVerificationRequirement,
    override val action: StreamUseCase,
    override val imageWithPrompt: ImageWithPrompt,
    override val lastestSuccessfulVideo: SuccessVideoState?,
    override val source: GenerationSource,
) : PendingAction
