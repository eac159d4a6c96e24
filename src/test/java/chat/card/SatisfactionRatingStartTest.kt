/*
 * Drives the whole app against a StandInBackend. The test signs in, sets the stored satisfaction
 * score to 11 and collects the analytics state into a list before launching the activity. After
 * one message is answered, it polls the main looper until the rating dialog shows. It then reports
 * a three-star tap and waits for the rating and dissatisfaction events. The order matters: the
 * score and the collector must be in place before the answer completes.
 */
package chat.card

import ai.x.grok.GrokApplication
import ai.x.grok.R
import android.app.AlertDialog
import android.widget.RatingBar
import androidx.datastore.preferences.core.edit
import app.di.AppComponent
import app.grpc.providers.GrpcEndpoint
import app.home.ChatHomeChild
import app.root.MainChild
import java.util.Collections
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.StandInBackend

/**
 * The satisfaction survey after a finished chat answer: with the score one short of the survey's threshold (12, as
 * eleven good answers leave it), an answer that completes on the chat page shows the star rating, and a rating given
 * there is reported and, below five stars, asks for feedback.
 */
@RunWith(RobolectricTestRunner::class)
class SatisfactionRatingStartTest {
    /**
     * JUnit 4 gives each test a new instance, so this backend belongs to the one test.
     */
    private val backend = StandInBackend()

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        // Unlike runCatching, a failure while stopping the backend here fails the test.
        backend.stop()
    }

    @Test
    fun aFinishedAnswerBringsTheRatingAndTheRatingIsReported() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val graph = app.component<AppComponent>()
        signIn()
        val survey = graph.satisfactionSurveyManagerProvider.get()
        // The score is written before the activity launches, so the first completed answer reaches
        // the threshold.
        survey.dataStoreProvider.edit { it[survey.satisfactionScoreKey] = 11 }
        val reported = Collections.synchronizedList(mutableListOf<String>())
        // UNDISPATCHED starts collecting right away, on this thread, before launchApp; each state
        // value is kept as its string.
        val collecting = launch(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) { graph.grokAnalyticsProvider.get().state().collect { reported.add(it.toString()) } }
        // Runs the main-thread work still queued from sign-in before the activity is started.
        ShadowLooper.idleMainLooper()
        val activity = launchApp()
        val content = activity.screen
        val chatRoot = ((activity.root.stack.value.active.instance as MainChild).component.stack.value.active.instance as ChatHomeChild).component

        chatRoot.conversationLoader().sendQuery("Hello there")
        content.waitFor("You said: Hello there")
        // Polls every 20 ms, idling the main looper, until the latest dialog is a showing
        // AlertDialog with a rating bar.
        val rating = withTimeout(30_000) {
            var bar: RatingBar? = null
            while (bar == null) {
                ShadowLooper.idleMainLooper()
                bar = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById(R.id.rating_bar)
                if (bar == null) delay(20)
            }
            bar
        }
        // The list of reported names is the failure message, so a missing event shows what was
        // reported instead.
        assertTrue(reported.toString(), "chat_message_complete" in reported)
        // The user's tap on the third star, as the bar reports it.
        rating.rating = 3f
        // The listener is called directly with fromUser true.
        rating.onRatingBarChangeListener.onRatingChanged(rating, 3f, true)
        withTimeout(30_000) {
            // Three stars is below five, so the test waits for the dissatisfied branch's event.
            while ("feedback_enjoy_no" !in reported) { ShadowLooper.idleMainLooper(); delay(20) }
        }
        assertTrue(reported.toString(), "feedback_rating" in reported)
        // After a rating below five, the latest dialog is the feedback prompt.
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(prompt.isShowing)
        // The collector never ends by itself, and runBlocking waits for its children, so without
        // this the test would not return.
        collecting.cancel()
    }
}
