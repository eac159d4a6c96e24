package app.feedback

import android.app.AlertDialog
import android.widget.RatingBar
import app.feedback.track
import app.logging.LogLevel
import app.logging.LoggerRegistry

internal class RatingChangeListener(
    private val host: FeedbackHost,
    private val reviewInfo: ea.g_2<ga.a_2>,
    private val fromSettings: Boolean,
    private val dialog: AlertDialog
) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // Programmatic rating changes are ignored, so they neither record analytics nor dismiss
        // the dialog.
        if (!fromUser) return
        // Truncates fractional ratings, so 4.5 becomes 4 and counts as low.
        val ratingInt = rating.toInt()
        LoggerRegistry.loggers.values
            .filter { it.minLevel <= LogLevel.Info }
            .forEach { it.log(null, "UserSatisfaction: User rated $ratingInt stars", null) }
        host.session.track(
            AnalyticsEvent.FEEDBACK_RATING,
            Pair("rating", ratingInt.toString())
        )

        // Only five stars counts as enjoying. Anything lower asks for feedback.
        if (ratingInt >= 5) {
            host.session.track(
                AnalyticsEvent.FEEDBACK_ENJOY_YES,
                Pair("rating", ratingInt.toString())
            )
            // The !! relies on g() being non-null whenever i() is true.
            if (reviewInfo.i()) {
                val info = reviewInfo.g()!!
                x8.i_2.w(host.config.activity)
                    .r(host.config.activity, info)
                    .j(com.patrykandpatrick.vico.core.cartesian.a_2(2))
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
        // Dismissed on both paths, after the follow-up prompt has been requested.
        dialog.dismiss()
    }
}
