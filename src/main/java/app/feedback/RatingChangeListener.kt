/*
 * Reacts to a star rating picked in the survey dialog. The rating is truncated to an integer,
 * logged, and tracked as a rating event. A 5-star rating is also tracked as enjoyment and, if the
 * prefetched ReviewInfo task has succeeded, launches the Play in-app review flow. Lower ratings
 * are tracked as not enjoying and route to the host's feedback prompt. The dialog is dismissed
 * after either branch.
 */
package app.feedback

import android.app.AlertDialog
import android.widget.RatingBar
import app.feedback.track
import app.logging.LogLevel
import app.logging.LoggerRegistry
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory

internal class RatingChangeListener(
    private val host: SatisfactionSurveyManager,
    private val reviewInfo: Task<ReviewInfo>,
    private val fromSettings: Boolean,
    private val dialog: AlertDialog
) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // Changes made in code rather than by the user return here, so they are neither tracked
        // nor dismiss the dialog.
        if (!fromUser) return
        // Truncation means 4.5 becomes 4, which takes the low-rating branch.
        val ratingInt = rating.toInt()
        LoggerRegistry.loggers.values
            .filter { it.minLevel <= LogLevel.Info }
            .forEach { it.log(null, "UserSatisfaction: User rated $ratingInt stars", null) }
        host.session.track(
            AnalyticsEvent.FEEDBACK_RATING,
            Pair("rating", ratingInt.toString())
        )

        if (ratingInt >= 5) {
            host.session.track(
                AnalyticsEvent.FEEDBACK_ENJOY_YES,
                Pair("rating", ratingInt.toString())
            )
            // The !! relies on the result being non-null whenever the task succeeded.
            if (reviewInfo.isSuccessful) {
                val info = reviewInfo.result!!
                // If the ReviewInfo task has not finished or has failed, no review flow starts,
                // but the dialog is still dismissed below.
                ReviewManagerFactory.create(host.config.activity)
                    .launchReviewFlow(host.config.activity, info)
                    .addOnCompleteListener(FeedbackButtonListener(0, null, null))
            }
        } else {
            // Analytics for low ratings
            LoggerRegistry.loggers.values
                .filter { it.minLevel <= LogLevel.Info }
                .forEach { it.log(null, "UserSatisfaction: User rated low, asking for feedback", null) }
            host.session.track(
                AnalyticsEvent.FEEDBACK_ENJOY_NO,
                Pair("rating", ratingInt.toString())
            )
            host.showFeedbackPrompt(fromSettings)
        }
        dialog.dismiss()
    }
}
