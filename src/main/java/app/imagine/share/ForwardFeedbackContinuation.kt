package app.imagine.share

import app.video.model.MediaShareEvent
import app.video.model.ShowFeedbackSheetEvent

internal suspend fun MediaPromptController.forwardFeedbackContinuation(
    innerEvent: MediaShareEvent.OnPermissionResult
) {
    // Reached only after the permission was granted, for the pending action.
    effects.emit(
        ShowFeedbackSheetEvent(
            action = innerEvent.pendingAction
        )
    )
}
