/*
 * Tests the satisfaction survey manager: events from the reporter's state flow move a stored
 * score, and reaching the threshold from the feature flags shows the survey dialog once. Each test
 * builds a manager through withManager on runBlocking's event loop, so the manager's collectors
 * run only while the test suspends in until or delay. The emits, rating changes and eligibility
 * jobs below then drive the manager, and Robolectric's ShadowAlertDialog shows which dialog is up.
 * The score is kept in preferences over an IO scope that is cancelled after each test.
 */
package app.feedback

import ai.x.grok.R
import android.app.AlertDialog
import android.widget.RatingBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.storage.UserPreferences
import app.util2.ActivityHolder
import com.google.android.gms.tasks.CompletedTask
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog

/** The satisfaction survey: app events move the score, and a score at the threshold offers the survey once. */
@RunWith(RobolectricTestRunner::class)
class SatisfactionSurveyTest {

    /**
     * Exposes events as the state flow the manager collects and records each tracked event; the
     * other calls do nothing.
     */
    private class Reporter : SatisfactionReporter {
        val events = MutableSharedFlow<String>()
        val tracked = mutableListOf<AnalyticsEvent>()
        override fun state(): Flow<String> = events
        override fun track(analyticsEvent: AnalyticsEvent, map: Map<*, *>?, d: Double?, z: Boolean) { tracked += analyticsEvent }
        override fun trackEvent(d: Double?, str: String, map: Map<*, *>?, z: Boolean) {}
        override fun flush() {}
        override fun logError(str: String) {}
        override fun setUserId(str: String) {}
        override fun setEnabled(z: Boolean) {}
        override fun logScreen(str: String) {}
        override fun reset() {}
        override fun start() {}
        override fun setOptOut(z: Boolean) {}
    }

    private class Flags(val threshold: Int, val starRating: Boolean) : FeatureFlags {
        /**
         * Only the star-rating flag can be on, and only when starRating is set.
         */
        override suspend fun isEnabled(flag: FeatureFlag) = flag == FeatureFlag.ANDROID_FEEDBACK_UI_WITH_STAR_RATING && starRating
        override suspend fun getConfig(key: ConfigKey) = RemoteConfig()
        override suspend fun getString(key: StringConfigKey, category: ConfigCategory, default: String) = default
        /**
         * The threshold is returned for the satisfaction score key; other int keys get their
         * default.
         */
        override suspend fun getIntValue(default: Int, key: IntConfigKey, category: ConfigCategory) =
            if (key == IntConfigKey.SATISFACTION_SCORE) threshold else default
        override suspend fun getSurveyVariant() = FeatureFlagValues.Variant.Score
    }

    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val reporter = Reporter()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Holds a set-up activity for the manager and the survey config.
     */
    private val holder = ActivityHolder().also { it.activity = activity }
    private val store = SatisfactionPrefsStore(UserPreferences(RuntimeEnvironment.getApplication(), ioScope))

    @After
    fun tearDown() = ioScope.cancel()

    /** Runs [block] with a manager whose coroutines run on this test's thread, then stops them. */
    private fun withManager(flags: FeatureFlags, reporter: SatisfactionReporter = this.reporter, block: suspend (SatisfactionSurveyManager) -> Unit) = runBlocking {
        val job = Job()
        val scope = CoroutineScope(coroutineContext + job)
        // The scope takes runBlocking's context with a Job of its own, and the dispatcher passed
        // is runBlocking's event loop, so the manager's work runs on this thread.
        val manager = SatisfactionSurveyManager(holder, reporter, flags, SurveyConfig(holder), store, scope, coroutineContext[ContinuationInterceptor] as CoroutineDispatcher)
        // Cancelling the Job stops the manager's collectors, which run under it rather than under
        // runBlocking's Job.
        try { block(manager) } finally { job.cancel() }
    }

    /**
     * Polls every 10 ms; each delay lets the manager's coroutines run, and after 30 seconds the
     * wait throws.
     */
    private suspend fun until(check: suspend () -> Boolean) = withTimeout(30_000) { while (!check()) delay(10) }

    @Test
    fun completedMessagesRaiseTheScoreUntilTheStarSurveyShowsOnce() = withManager(Flags(threshold = 2, starRating = false)) { manager ->
        until { reporter.events.subscriptionCount.value > 0 }
        // A SharedFlow without replay drops values when no one collects, so the test first waits
        // for a subscriber.
        reporter.events.emit("chat_message_complete")
        // With threshold 2, the first completed message gives a score of 1, below the threshold,
        // so no dialog shows yet.
        until { manager.getSatisfactionScore() == 1 }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        reporter.events.emit("chat_message_complete")
        until { manager.hasSeenSurvey() }
        // The second message gives 2, equal to the threshold, and the survey that shows has a
        // rating bar.
        assertEquals(2, manager.getSatisfactionScore())
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<RatingBar>(R.id.rating_bar) != null)
    }

    @Test
    fun errorsLowerTheScoreAndOtherEventsLeaveIt() = withManager(Flags(threshold = 12, starRating = false)) { manager ->
        until { reporter.events.subscriptionCount.value > 0 }
        reporter.events.emit("chat_message_error")
        reporter.events.emit("image_feed_opened")
        reporter.events.emit("chat_regenerate_pressed")
        // Starting from 0, the three events together give -5.
        until { manager.getSatisfactionScore() == -5 }
        // The pause gives any later change time to arrive before the score is read again.
        delay(50)
        assertEquals(-5, manager.getSatisfactionScore())
        assertFalse(manager.hasSeenSurvey())
    }

    @Test
    fun aVoiceTurnTrackedThroughTheAppsAnalyticsRaisesTheScore() {
        // The app's analytics is passed as the reporter, so the manager reads its events from it.
        val analytics = LoggingAnalytics()
        withManager(Flags(threshold = 12, starRating = false), analytics) { manager ->
            // Tracked again until the manager's collector, started with it, has subscribed.
            until { analytics.track(AnalyticsEvent.VOICE_MODE_USER_SPOKEN, null, null, false); manager.getSatisfactionScore() > 0 }
        }
    }

    @Test
    fun aLowStarRatingAsksForFeedbackAndAProgrammaticOneIsIgnored() = withManager(Flags(threshold = 12, starRating = false)) { manager ->
        val survey = AlertDialog.Builder(activity).setMessage("survey").create().apply { show() }
        val listener = RatingChangeListener(manager, ReviewManagerFactory.create(activity).requestReviewFlow(), false, survey)

        // A change not made by the user is ignored: nothing is tracked and the survey stays up.
        listener.onRatingChanged(null, 5f, false)
        assertEquals(emptyList<AnalyticsEvent>(), reporter.tracked)
        assertTrue(survey.isShowing)

        // A rating of 4.5 from the user counts as low: the rating and a no are tracked, the survey
        // closes and a feedback prompt opens.
        listener.onRatingChanged(null, 4.5f, true)
        assertEquals(listOf(AnalyticsEvent.FEEDBACK_RATING, AnalyticsEvent.FEEDBACK_ENJOY_NO), reporter.tracked)
        assertFalse(survey.isShowing)
        val prompt = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(prompt.isShowing)
        assertEquals(activity.getString(R.string.feedback_prompt_msg), prompt.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun theSurveyWaitsForAReviewRequestThatHasNotCompleted() = withManager(Flags(threshold = 0, starRating = true)) { manager ->
        val pending = object : Task<ReviewInfo>() {
            override val isComplete = false
            override val isSuccessful = false
            override val result: ReviewInfo get() = error("not complete")
            override fun addOnCompleteListener(listener: OnCompleteListener<ReviewInfo>) = this
        }
        // With threshold 0 the score already qualifies, yet nothing shows while the review request
        // is pending.
        SurveyEligibilityJob(manager, pending).run()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertFalse(manager.hasSeenSurvey())

        // A completed review request lets the same check show the survey and mark it seen.
        SurveyEligibilityJob(manager, CompletedTask(null)).run()
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertTrue(manager.hasSeenSurvey())
    }
}
