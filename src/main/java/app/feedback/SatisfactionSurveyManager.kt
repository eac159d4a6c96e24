/*
 * Keeps a satisfaction score and a seen-survey flag in a preferences store and decides when to
 * show feedback UI. Callers add points through updateSatisfactionPoints. When an activity is
 * shown, it passes a fresh Play review request to SurveyEligibilityJob, which compares the stored
 * score with the threshold from checkSurveyEligibility and reads hasSeenSurvey. Dialogs are built
 * on the activity supplied by the holder, and isActivityStarted gates showing them. Construction
 * also launches a UserSatisfactionCollector in the given scope.
 */
package app.feedback

import android.app.AlertDialog
import ai.x.grok.R
import androidx.activity.ComponentActivity
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.Lifecycle
import app.logging.LogLevel
import app.logging.LoggerRegistry
import app.util2.ActivityHolder
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Helper class for Satisfaction Survey */
public class SatisfactionSurveyManager(
    private val activityHolder: ActivityHolder,
    public val session: SatisfactionReporter,
    public val surveyRepository: FeatureFlags,
    public val config: SurveyConfig,
    public val dataStoreProvider: SatisfactionPrefsStore,
    public val scope: CoroutineScope,
    public val dispatcher: CoroutineDispatcher,
) {
    /**
     * Delegated to the holder, so each read gets whatever activity the holder provides at that
     * moment. updateSatisfactionPoints reads the holder's nullable activity instead, so it can
     * skip work when none is shown.
     */
    public val activity: ComponentActivity by activityHolder

    @JvmField public val satisfactionScoreKey: Preferences.Key<Int> = intPreferencesKey("satisfaction_score")
    @JvmField public val hasSeenSurveyKey: Preferences.Key<Boolean> = booleanPreferencesKey("has_seen_survey")

    init {
        // Launched on construction in the supplied scope with this manager passed in, so every
        // instance starts its own collector.
        scope.launch { UserSatisfactionCollector(this@SatisfactionSurveyManager).collect() }
    }

    /**
     * Get satisfaction score
     */
    public suspend fun getSatisfactionScore(): Int {
        val preferences = dataStoreProvider.data.first()
        // A missing key reads as 0, so a store with no saved score starts from 0.
        return preferences[satisfactionScoreKey] ?: 0
    }

    /**
     * Adds [points] to the satisfaction score, then, while an activity is shown, offers the survey
     * if the user now qualifies.
     */
    public suspend fun updateSatisfactionPoints(points: Int) {
        // The read and write happen in the same edit block, so the increment applies to the stored
        // value; for example, a stored 7 plus 3 points saves 10. The score is saved even when no
        // activity is shown and the eligibility check below is skipped.
        dataStoreProvider.edit { it[satisfactionScoreKey] = (it[satisfactionScoreKey] ?: 0) + points }
        val shown = activityHolder.activity ?: return
        SurveyEligibilityJob(this, ReviewManagerFactory.create(shown).requestReviewFlow()).run()
    }

    /**
     * Check if user has seen the survey
     */
    public suspend fun hasSeenSurvey(): Boolean {
        val preferences = dataStoreProvider.data.first()
        return preferences[hasSeenSurveyKey] ?: false
    }

    /**
     * Returns the score threshold, not a yes/no answer. The survey variant selects which int
     * config key is read, and both branches pass the same first argument, 12.
     */
    public suspend fun checkSurveyEligibility(): Int {
        return when (surveyRepository.getSurveyVariant()) {
            FeatureFlagValues.Variant.Score -> {
                surveyRepository.getIntValue(
                    12,
                    IntConfigKey.SATISFACTION_SCORE,
                    ConfigCategory.GENERAL,
                )
            }

            FeatureFlagValues.Variant.Legacy -> {
                surveyRepository.getIntValue(
                    12,
                    IntConfigKey.USER_SATISFACTION_POINTS_TO_SHOW_RATE_LEGACY,
                    ConfigCategory.GENERAL,
                )
            }
        }
    }

    /**
     * Does nothing unless the activity is started, so no dialog is built on a finishing or
     * backgrounded activity.
     */
    public fun showFeedbackPrompt(shouldTriggerIntercom: Boolean) {
        if (!isActivityStarted()) return

        // Sends the message only to registered loggers whose minimum level is at or below Info.
        LoggerRegistry.loggers.values
            .filter { it.minLevel <= LogLevel.Info }
            .forEach { logger ->
                logger.log(
                    null,
                    "UserSatisfaction: Ask for feedback",
                    null,
                )
            }
        AlertDialog.Builder(
            activity,
            R.style.Theme_Docs_obsidian_MaterialAlertDialog,
        ).setMessage(activity.getString(R.string.feedback_prompt_msg))
            .setPositiveButton(
                activity.getString(R.string.feedback_dialog_positive_button),
                FeedbackClickListener(shouldTriggerIntercom, this),
            ).setNegativeButton(
                activity.getString(R.string.feedback_dialog_negative_button),
                FeedbackDialogClickListener(0),
            )
            .show()
    }

    /**
     * Both checks are needed, because an activity that is finishing can still report a started
     * lifecycle state.
     */
    public fun isActivityStarted(): Boolean =
        !activity.isFinishing && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
}
