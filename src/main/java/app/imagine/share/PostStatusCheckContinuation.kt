package app.imagine.share

import app.video.model.AgeVerificationAction
import app.video.model.AgeVerificationFailure
import app.video.model.ContinueWithAction

internal suspend fun MediaPromptController.postStatusCheckContinuation(
    mediaIndex: Int,
    mediaStatus: AgeVerificationAction,
) {
    // The status is fetched and read in this coroutine.
    val status = ageVerificationStatusProvider.getAgeVerificationStatus()
    // Check age verification before continuing
    if (!mediaStatus.ageVerificationRequirement.allowedStatuses.contains(status)) {
        setRequirement(AgeVerificationFailure(mediaStatus))
        return
    } else {
        effects.emit(ContinueWithAction(mediaStatus))
    }
}
