/*
 * Emits a RequestPermissions effect for the given action on the prompt controller's effects.
 */
package app.imagine.share

import app.video.model.PermissionsAction
import app.video.model.RequestPermissions

internal suspend fun MediaPromptController.emitSimpleEffectContinuation(action: PermissionsAction) {
    effects.emit(RequestPermissions(action))
}
