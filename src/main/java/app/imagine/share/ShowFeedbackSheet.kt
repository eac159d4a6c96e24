package app.imagine.share

import app.video.model.FeedbackSheetState

/**
 * Step asking the UI to show this feedback sheet state.
 */
data class ShowFeedbackSheet(
  val feedbackSheetState: FeedbackSheetState,
) : Step
