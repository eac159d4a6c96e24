package ai.x.grok

import app.di.AppComponent
import app.feedback.AnalyticsEvent
import app.feedback.track
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The app's start runs the satisfaction survey: an event tracked through the app's reporter moves the survey's score. */
@RunWith(RobolectricTestRunner::class)
class SatisfactionSurveyStartTest {
    @Test
    fun aCompletedMessageTrackedByTheAppRaisesTheSurveyScore() = runBlocking {
        val graph = (RuntimeEnvironment.getApplication() as GrokApplication).component<AppComponent>()
        graph.grokAnalyticsProvider.get().track(AnalyticsEvent.CHAT_MESSAGE_COMPLETE)
        val manager = graph.satisfactionSurveyManagerProvider.get()
        withTimeout(5_000) {
            while (manager.getSatisfactionScore() != 1) { ShadowLooper.idleMainLooper(); delay(10) }
        }
        assertEquals(1, manager.getSatisfactionScore())
    }
}
