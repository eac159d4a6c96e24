/*
 * Turns a chosen share destination into a media action and hands it to next. The destination is
 * wrapped in a ShareAction, and the image and video come from the shown share-sheet state. Variant
 * 0 builds OnMediaActionWithSurvey, which also carries the survey group. Every other variant
 * builds OnMediaActionClicked without the survey group.
 */
package app.ui.prompt

import app.grok.imagine.OnMediaActionClicked
import app.grok.imagine.OnMediaActionWithSurvey
import app.video.model.MediaShareSheetState
import app.video.model.MediaShareSheetStateShown
import app.video.model.ShareAction
import app.video.model.ShareDestination

class DestinationRoute(
    val next: ((Any) -> Unit),
    val destinationConfig: MediaShareSheetState,
    val variant: Int,
) : ((ShareDestination) -> Unit) {
    override fun invoke(destination: ShareDestination) {
        when (variant) {
            0 -> {
                val shareAction = ShareAction(destination)
                // The cast requires the sheet to be in its shown state; any other
                // MediaShareSheetState throws ClassCastException here.
                val shown = destinationConfig as MediaShareSheetStateShown
                val action = OnMediaActionWithSurvey(
                    shareAction,
                    shown.imageWithPrompt,
                    shown.surveyGroup,
                    shown.video,
                )
                next(action)
            }
            else -> {
                val shareAction = ShareAction(destination)
                val shown = destinationConfig as MediaShareSheetStateShown
                // Here the image comes before the share action, the reverse of the order in the
                // survey variant.
                val action = OnMediaActionClicked(
                    shown.imageWithPrompt,
                    shareAction,
                    shown.video,
                )
                next(action)
            }
        }
    }
}
