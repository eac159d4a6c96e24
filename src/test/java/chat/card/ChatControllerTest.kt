/*
 * Runs ChatController over gRPC against a StandInBackend that is started for each test, with the
 * backend's address set under GrpcEndpoint.PROPERTY before the app's gRPC client is built. start
 * wires a real ConversationRepository and ChatController. The reporter records only tracked
 * analytics events, and the feature flags are all off and hand back their defaults. Each test
 * sends with sendQuery and then blocks on readonlyState until a matching state appears, failing
 * after thirty seconds. stop destroys the controller, clears the property and stops the backend,
 * ignoring a failure from a backend that a test already stopped.
 */
package chat.card

import ai.x.grok.GrokApplication
import app.chat2.ConversationRepository
import app.di.AppComponent
import app.feedback.AnalyticsEvent
import app.feedback.ConfigCategory
import app.feedback.ConfigKey
import app.feedback.FeatureFlag
import app.feedback.FeatureFlagValues
import app.feedback.FeatureFlags
import app.feedback.IntConfigKey
import app.feedback.SatisfactionReporter
import app.feedback.StringConfigKey
import app.grok.chat.ChatClientFactory
import app.grpc.providers.GrpcEndpoint
import attachment.Tracker
import connection.ConnectionGate
import errors.AttachmentMessageUtil
import errors.ExceptionMessageUtil
import files.FileStore
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import markdown.Formatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pellevo.SoftDeleteAllConversationsRequest
import preferences.PreferenceStore
import standin.StandInBackend

/** A chat message goes through the chat controller to the stand-in backend and its answer streams back. */
@RunWith(RobolectricTestRunner::class)
class ChatControllerTest {
    /**
     * JUnit 4 makes a new instance of the class for each test, so each test gets its own backend
     * and its own event list.
     */
    private val backend = StandInBackend()
    /**
     * Written by the reporter's track and read by the tests, always under a lock on the list
     * itself.
     */
    private val tracked = mutableListOf<AnalyticsEvent>()
    private lateinit var controller: ChatController
    /**
     * Kept so a test can call the backend directly, outside the controller.
     */
    private lateinit var chat: ChatClientFactory

    /**
     * Every method does nothing except track, which records the event; a null event throws inside
     * the caller because of the !! below.
     */
    private val reporter = object : SatisfactionReporter {
        override fun flush() = Unit
        override fun logError(str: String?) = Unit
        override fun setUserId(str: String?) = Unit
        override fun setEnabled(z: Boolean) = Unit
        override fun logScreen(str: String?) = Unit
        override fun reset() = Unit
        override fun start() = Unit
        override fun setOptOut(z: Boolean) = Unit
        override fun state() = emptyFlow<Any?>()
        override fun track(analyticsEvent: AnalyticsEvent?, map: MutableMap<Any?, Any?>?, d: Double?, z: Boolean) {
            // The lock is needed because track can be called off the test thread: the repository
            // runs on Dispatchers.IO and the controller on Dispatchers.Default.
            synchronized(tracked) { tracked += analyticsEvent!! }
        }
        override fun trackEvent(d: Double?, str: String?, map: MutableMap<Any?, Any?>?, z: Boolean) = Unit
    }

    /**
     * Every flag is off, string and int configs return the default they are given, and the survey
     * variant is Legacy.
     */
    private val flags = object : FeatureFlags {
        override suspend fun isEnabled(flag: FeatureFlag) = false
        // Throws IllegalStateException, so any path that reads a raw config fails the test instead
        // of getting a value.
        override suspend fun getConfig(key: ConfigKey) = error("not read")
        override suspend fun getString(key: StringConfigKey, category: ConfigCategory, default: String) = default
        override suspend fun getIntValue(default: Int, key: IntConfigKey, category: ConfigCategory) = default
        override suspend fun getSurveyVariant() = FeatureFlagValues.Variant.Legacy
    }

    @Before
    fun start() {
        // The property is set before AppComponent hands out the gRPC client below, so that client
        // is built for the backend's address.
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val grpc = AppComponent(app).grpcClientProvider.get()
        chat = ChatClientFactory(grpc)
        // The repository and controller get real dispatchers, so the state the tests wait on
        // changes on other threads.
        val repository = ConversationRepository(chat, ConnectionGate(), reporter, flags, Dispatchers.IO)
        // The empty objects for RuntimeConfig, PreferenceStore and Router rely on those
        // interfaces' default members.
        controller = ChatController(
            repository, FileStore(), Tracker(app), reporter,
            Provider { ExceptionMessageUtil(app) }, Provider { AttachmentMessageUtil() },
            object : RuntimeConfig {}, object : PreferenceStore {}, flags, object : Router {},
            Dispatchers.Default, Formatter(),
        )
    }

    @After
    fun stop() {
        // The controller is destroyed while the backend is still up; the backend is stopped last.
        controller.onDestroy()
        System.clearProperty(GrpcEndpoint.PROPERTY)
        // runCatching covers the test that has already stopped the backend itself.
        runCatching { backend.stop() }
    }

    /**
     * Blocks until the state holds exactly count messages, the last one has a model response and
     * streaming has ended. For example, after a second sendQuery, answered(2) skips states where
     * two messages exist but the second is still streaming. If no such state arrives within 30
     * seconds, withTimeout throws.
     */
    private fun answered(count: Int) = runBlocking {
        withTimeout(30_000) {
            // Without !isStreaming the state could match while the answer text is still partial.
            controller.readonlyState.first { s -> s.messages.size == count && s.messages.last().feedbackChannel?.modelResponse != null && !s.isStreaming }
        }
    }

    @Test
    fun messageIsAnsweredInStreamedTokensAndTheNextTurnContinuesTheConversation() {
        controller.sendQuery("Hello there")
        val first = answered(1)
        val message = first.messages.single()
        assertEquals("Hello there", message.userTurn.message)
        // The expected text keeps its trailing space because the message is compared untrimmed.
        assertEquals("You said: Hello there ", message.feedbackChannel!!.message)
        assertEquals(false, first.isLoading)
        assertNotNull(first.conversationId)

        controller.sendQuery("Again")
        val second = answered(2)
        // An unchanged conversation id shows the second turn was sent in the same conversation.
        assertEquals(first.conversationId, second.conversationId)
        assertEquals("You said: Again ", second.messages.last().feedbackChannel!!.message)
        // The second turn answers the first one's answer.
        assertEquals(first.lastResponseId, second.messages.last().userTurn.parentResponseId)
        // The list is copied under the lock so the membership check doesn't race with track.
        assertEquals(true, AnalyticsEvent.CHAT_MESSAGE_COMPLETE in synchronized(tracked) { tracked.toList() })
    }

    @Test
    fun aMessageTheBackendCannotTakeStaysOnThePageWithItsError() {
        // Stopping the backend before the first send makes that send fail.
        backend.stop()
        controller.sendQuery("Hello there")
        val failed = runBlocking { withTimeout(30_000) { controller.readonlyState.first { s -> s.messages.any { it.error != null } && !s.isStreaming } } }
        assertEquals("Hello there", failed.messages.single().userTurn.message)
        // The next message is a turn of its own: the failed one stays above it.
        controller.sendQuery("Again")
        // This waits only until the new turn is present, not for its answer or error.
        val next = runBlocking { withTimeout(30_000) { controller.readonlyState.first { s -> s.messages.last().userTurn.message == "Again" } } }
        assertEquals(listOf("Hello there", "Again"), next.messages.map { it.userTurn.message })
    }

    @Test
    fun anAnswerTheBackendRefusesIsNotToldAsALostConnection() {
        controller.sendQuery("Hello there")
        answered(1)
        // The conversation goes on the backend, so the next turn is answered "not found".
        runBlocking { chat.client().SoftDeleteAllConversations().execute(SoftDeleteAllConversationsRequest()) }
        controller.sendQuery("Again")
        val failed = runBlocking { withTimeout(30_000) { controller.readonlyState.first { s -> s.messages.last().error != null && !s.isStreaming } } }
        // The refusal gets the generic message, and errorAction is null, so no action is offered
        // with it.
        assertEquals("Something went wrong. Try again.", failed.messages.last().error!!.alternateMessage)
        assertEquals(null, failed.messages.last().error!!.errorAction)
    }
}
