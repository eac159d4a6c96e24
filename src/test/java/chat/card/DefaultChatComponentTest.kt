/*
 * Builds the same repository and ChatController chain over gRPC to a StandInBackend, then layers
 * ChatViewModel and DefaultChatComponent on top so a rating can be sent as a UI event. The test
 * uses the controller's readonlyState to learn that the answer has arrived. It sends the rating
 * through component.onEvent and reads it back from the view model's messagesState. The reporter
 * records tracked analytics events for the test to check. stop destroys the controller, clears the
 * endpoint property and stops the backend.
 */
package chat.card

import ai.x.grok.GrokApplication
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import kotlinx.coroutines.CoroutineScope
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.PreferenceStore
import standin.StandInBackend

/** An answer from the stand-in backend is rated through the chat component. */
@RunWith(RobolectricTestRunner::class)
class DefaultChatComponentTest {
    /**
     * A new backend and event list for each test, since JUnit 4 creates a new instance per test.
     */
    private val backend = StandInBackend()
    private val tracked = mutableListOf<AnalyticsEvent>()
    /**
     * The controller, view model and component are built fresh in start for every test.
     */
    private lateinit var controller: ChatController
    private lateinit var component: DefaultChatComponent
    private lateinit var viewModel: ChatViewModel

    /**
     * Only track does anything: it appends the event, and a null event throws at the !! below.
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
            // Locked because the controller and repository run on other dispatchers, so track may
            // be called off the test thread.
            synchronized(tracked) { tracked += analyticsEvent!! }
        }
        override fun trackEvent(d: Double?, str: String?, map: MutableMap<Any?, Any?>?, z: Boolean) = Unit
    }

    /**
     * All flags off; getConfig throws if read, and the other getters return the default passed in.
     */
    private val flags = object : FeatureFlags {
        override suspend fun isEnabled(flag: FeatureFlag) = false
        override suspend fun getConfig(key: ConfigKey) = error("not read")
        override suspend fun getString(key: StringConfigKey, category: ConfigCategory, default: String) = default
        override suspend fun getIntValue(default: Int, key: IntConfigKey, category: ConfigCategory) = default
        override suspend fun getSurveyVariant() = FeatureFlagValues.Variant.Legacy
    }

    @Before
    fun start() {
        // Set before the gRPC client is obtained below, so that client uses the backend's address.
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val grpc = AppComponent(app).grpcClientProvider.get()
        // The ChatClientFactory is built inline because this test never calls the backend
        // directly.
        val repository = ConversationRepository(ChatClientFactory(grpc), ConnectionGate(), reporter, flags, Dispatchers.IO)
        // The empty RuntimeConfig, PreferenceStore and Router objects use those interfaces'
        // default members.
        controller = ChatController(
            repository, FileStore(), Tracker(app), reporter,
            Provider { ExceptionMessageUtil(app) }, Provider { AttachmentMessageUtil() },
            object : RuntimeConfig {}, object : PreferenceStore {}, flags, object : Router {},
            Dispatchers.Default, Formatter(),
        )
        // The view model gets its own scope on Dispatchers.Default and reads the controller's
        // state.
        viewModel = ChatViewModel(controller, reporter, CoroutineScope(Dispatchers.Default))
        // The component gets a fresh lifecycle, five no-op callbacks and a factory that builds
        // DefaultTooltipStore.
        component = DefaultChatComponent(
            DefaultComponentContext(LifecycleRegistry()), ConversationCallbacks({}, {}, {}, {}, {}), viewModel, reporter, app,
            TooltipStore.Factory { context, callbacks -> DefaultTooltipStore(context, callbacks) },
        )
    }

    @After
    fun stop() {
        controller.onDestroy()
        System.clearProperty(GrpcEndpoint.PROPERTY)
        // runCatching ignores a failure while stopping the backend.
        runCatching { backend.stop() }
    }

    /**
     * Blocks, for at most 30 seconds, until the last message carries a model response. Unlike a
     * check on isStreaming, this doesn't wait for streaming to end.
     */
    private fun answered() = runBlocking {
        withTimeout(30_000) {
            controller.readonlyState.first { s -> s.messages.isNotEmpty() && s.messages.last().feedbackChannel?.modelResponse != null }
        }
    }

    @Test
    fun aTextRatingIsKeptAndClearingTheRatingRemovesIt() {
        controller.sendQuery("Hello there")
        answered()
        // The turn is taken from the view model's state, because FeedbackClicked carries that turn
        // type.
        val turn = viewModel.messagesState.value.messages.single()
        // The assertion right after onEvent has no wait, so the test needs the view model's state
        // to change before onEvent returns.
        component.onEvent(FeedbackClicked(turn, TextFeedback("too long")))
        assertEquals(TextFeedback("too long"), viewModel.messagesState.value.messages.single().agent!!.feedback)
        // A text rating must also be reported as the tell-us-more negative feedback event.
        assertEquals(true, AnalyticsEvent.CHAT_NEGATIVE_FEEDBACK_TELL_US_MORE in synchronized(tracked) { tracked.toList() })
        // A null rating clears the one already set on the same turn.
        component.onEvent(FeedbackClicked(turn, null))
        assertEquals(null, viewModel.messagesState.value.messages.single().agent!!.feedback)
    }
}
