/*
 * Turns submitted feedback into a media action and hands it to next. Both branches wrap the
 * feedback and its config in a SubmitFeedbackAction. Variant 0 adds the survey group through
 * OnMediaActionWithSurvey, and every other variant uses OnMediaActionClicked. No cast is needed,
 * because the config is already typed as the shown state.
 */
package app.ui.prompt

import app.grok.imagine.OnMediaActionClicked
import app.grok.imagine.OnMediaActionWithSurvey
import app.video.model.Feedback
import app.video.model.FeedbackSheetStateShown
import app.video.model.SubmitFeedbackAction

class FeedbackRoute(
    val next: ((Any) -> Unit),
    val feedbackConfig: FeedbackSheetStateShown,
    val variant: Int,
) : ((Feedback) -> Unit) {
    override fun invoke(feedback: Feedback) {
        when (variant) {
            0 -> {
                val action = OnMediaActionWithSurvey(
                    SubmitFeedbackAction(feedback, feedbackConfig),
                    feedbackConfig.imageWithPrompt,
                    feedbackConfig.surveyGroup,
                    feedbackConfig.video,
                )
                next(action)
            }
            else -> {
                val action = OnMediaActionClicked(
                    feedbackConfig.imageWithPrompt,
                    SubmitFeedbackAction(feedback, feedbackConfig),
                    feedbackConfig.video,
                )
                next(action)
            }
        }
    }
}
