package app.imagine.share

import app.video.model.AgeVerificationAction
import app.video.model.AgeVerificationFailure
import app.video.model.ShowFeedbackSheetEvent

internal suspend fun MediaPromptController.postStatusCheckContinuation(
    mediaIndex: Int,
    mediaStatus: AgeVerificationAction,
) {
    // The status for this media is requested before it is read, in this coroutine.
    ageVerificationStatusProvider.requestStatus(mediaIndex)
    val status = ageVerificationStatusProvider.currentStatus()
    // Check age verification before continuing
    if (!mediaStatus.ageVerification.allowedStatuses.contains(status)) {
        setRequirement(AgeVerificationFailure(mediaStatus))
        return
    } else {
        effects.emit(ShowFeedbackSheetEvent(mediaStatus))
    }
}
