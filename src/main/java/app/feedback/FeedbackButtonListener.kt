/*
 * One class serves as both the survey dialog's button listener and the Play review flow's
 * completion listener. Its [kind] picks the onClick branch, and [first] and [second] change
 * meaning with it. A kind 0 instance carries no arguments and is only ever handed to
 * addOnCompleteListener.
 */
package app.feedback

import android.content.DialogInterface
import android.widget.EditText
import app.logging.LoggerRegistry
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory

// kind 1: "enjoying" answer, which opens the store review; kind 2: sends the typed feedback. As a
// review-flow listener it notes that the flow ended.
internal class FeedbackButtonListener(private val kind: Int, private val first: Any?, private val second: Any?) :
    DialogInterface.OnClickListener, OnCompleteListener<Void?> {

    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        // Every kind except 1 takes the feedback branch, and there the arguments swap roles: first
        // is the text field and second is the manager.
        when (kind) {
            1 -> {
                val host = first as SatisfactionSurveyManager
                @Suppress("UNCHECKED_CAST")
                val reviewInfo = second as Task<ReviewInfo>
                LoggerRegistry.i { "UserSatisfaction: User rated good" }
                host.session.track(AnalyticsEvent.FEEDBACK_ENJOY_YES)
                // Task.isSuccessful is false while the review-info request is still pending, so an
                // early tap records only the analytics event and launches no review.
                if (reviewInfo.isSuccessful) {
                    ReviewManagerFactory.create(host.activity)
                        .launchReviewFlow(host.activity, reviewInfo.result)
                        .addOnCompleteListener(FeedbackButtonListener(0, null, null))
                }
            }
            else -> {
                // The text is read when the button is tapped, so it is whatever the field holds at
                // that moment.
                val text = (first as EditText).text.toString()
                val host = second as SatisfactionSurveyManager
                LoggerRegistry.i { "UserSatisfaction: Feedback submitted" }
                host.session.trackEventWithDefaults("feedback_submitted", mapOf("feedback" to text))
            }
        }
    }

    override fun onComplete(task: Task<Void?>) {
        LoggerRegistry.i { "UserSatisfaction: Review flow finished" }
    }
}
