/*
 * Decides whether to offer the satisfaction survey and, if so, builds and shows it. run reads the
 * threshold from the manager, then checks the review request task, the seen flag and the stored
 * score. It then switches to the manager's dispatcher to read two feature flags and build either a
 * button dialog or a rating-bar dialog, handing the review task on to the dialog listeners. After
 * the dialog is shown or queued, the seen flag is saved; when the check fails, only a failure
 * message is logged.
 */
package app.feedback

import ai.x.grok.R
import android.app.AlertDialog
import android.view.LayoutInflater
import android.widget.RatingBar
import androidx.datastore.preferences.core.edit
import app.logging.LogLevel
import app.logging.LoggerRegistry
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * userValue is the Play review request started by the caller. Here it is only tested for
 * completion and passed to listeners, never awaited.
 */
public class SurveyEligibilityJob(
    private val manager: SatisfactionSurveyManager,
    private val userValue: Task<ReviewInfo>,
) {
    public suspend fun run() {
        // The conditions below short-circuit, so an incomplete review task skips the seen-flag and
        // score reads, but this threshold lookup always runs.
        val threshold = manager.checkSurveyEligibility()

        // The survey is offered only once the review request has completed, with a survey not seen before and a score at
        // or above the threshold. With a threshold of 10, a score of 10 qualifies and 9 does not.
        if (
            userValue.isComplete &&
            !manager.hasSeenSurvey() &&
            manager.getSatisfactionScore() >= threshold
        ) {
            // The suspend call returns only after this block finishes, so the seen flag below is
            // written after the dialog is shown or queued.
            withContext(manager.dispatcher) {
                val shouldTriggerIntercom =
                    manager.surveyRepository
                        .isEnabled(
                            FeatureFlag.ANDROID_FEEDBACK_UI_TO_INTERCOM_CHAT,
                        )
                val shouldTriggerFivePointSurvey =
                    manager.surveyRepository
                        .isEnabled(
                            FeatureFlag.ANDROID_FEEDBACK_UI_WITH_STAR_RATING,
                        )

                // When this flag is on, a message dialog with positive and negative buttons is
                // shown. When it is off, the else branch inflates the rating-bar layout instead.
                if (shouldTriggerFivePointSurvey) {
                    LoggerRegistry.loggers.values
                        .filter { it.minLevel <= LogLevel.Info }
                        .forEach { logger ->
                            logger.log(
                                null,
                                "UserSatisfaction: Display survey success",
                                null,
                            )
                        }

                    // The positive listener receives the review task, and the negative listener
                    // receives the Intercom flag.
                    AlertDialog.Builder(
                        manager.activity,
                        R.style.Theme_Docs_obsidian_MaterialAlertDialog,
                    )
                        .setMessage(manager.activity.getString(R.string.feedback_dialog_message))
                        .setPositiveButton(
                            manager.activity.getString(R.string.feedback_dialog_positive_button),
                            FeedbackButtonListener(1, manager, userValue),
                        ).setNegativeButton(
                            manager.activity.getString(R.string.feedback_dialog_negative_button),
                            FeedbackClickListener(manager, shouldTriggerIntercom),
                        ).show()
                } else {
                    LoggerRegistry.loggers.values
                        .filter { it.minLevel <= LogLevel.Info }
                        .forEach { logger ->
                            logger.log(
                                null,
                                "UserSatisfaction: Display survey success",
                                null,
                            )
                        }

                    val view =
                        LayoutInflater.from(manager.activity)
                            .inflate(R.layout.five_point_survey_widget, null)
                    // requireViewById throws if the inflated layout has no rating_bar view, rather
                    // than returning null.
                    val ratingBar = view.requireViewById<RatingBar>(R.id.rating_bar)
                    // Both buttons are set to null, so the dialog has no buttons. The only input
                    // wired up here is the rating bar's listener, which receives this dialog.
                    val alertDialog =
                        AlertDialog
                            .Builder(
                                manager.activity,
                                R.style.Theme_Docs_obsidian_MaterialAlertDialog,
                            )
                            .setView(view)
                            .setPositiveButton(null, null)
                            .setNegativeButton(null, null)
                            .create()

                    ratingBar.onRatingBarChangeListener =
                        RatingChangeListener(
                            manager,
                            userValue,
                            shouldTriggerIntercom,
                            alertDialog,
                        )

                    // When the activity is not started, showing is deferred to a PendingSurveyTask
                    // launched in the manager's scope rather than done on a backgrounded activity.
                    if (manager.isActivityStarted()) {
                        alertDialog.show()
                    } else {
                        manager.scope.launch(block = PendingSurveyTask(manager, alertDialog))
                    }
                }
            }

            // Runs after either branch, including when the rating dialog was only queued. A
            // deferred survey therefore still counts as seen, and hasSeenSurvey blocks later runs.
            manager.dataStoreProvider.edit {
                it[manager.hasSeenSurveyKey] = true
            }
        } else {
            // Any failed condition, whether an incomplete review task, an already seen survey or a
            // low score, logs the same message without saying which one failed.
            LoggerRegistry.loggers.values
                .filter { it.minLevel <= LogLevel.Info }
                .forEach { logger ->
                    logger.log(
                        null,
                        "UserSatisfaction: Display survey failed",
                        null,
                    )
                }
        }
    }
}
