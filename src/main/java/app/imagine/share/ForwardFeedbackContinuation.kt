/*
 * For a granted permission result, emits ContinueWithAction carrying its pending action on the
 * prompt controller's effects.
 */
package app.imagine.share

import app.video.model.ContinueWithAction
import app.video.model.OnPermissionResult

internal suspend fun MediaPromptController.forwardFeedbackContinuation(
    innerEvent: OnPermissionResult
) {
    effects.emit(
        ContinueWithAction(
            action = innerEvent.pendingAction
        )
    )
}
