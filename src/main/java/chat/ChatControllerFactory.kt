/*
 * Assembles a new ChatController on each get(). Most providers are read at once, and the untyped
 * ones are cast to the concrete types the constructor takes. The two message-util providers are
 * instead wrapped in new providers, so their values are fetched and cast only when the controller
 * asks for them.
 */
package chat

import app.chat2.ConversationRepository
import app.feedback.FeatureFlags
import app.feedback.SatisfactionReporter
import app.input.InputController
import chat.card.ChatController
import chat.card.Router
import errors.AttachmentMessageUtil
import errors.ExceptionMessageUtil
import files.FileStore
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import markdown.Formatter
import preferences.PreferenceStore

/** A chat controller over the user's conversation repository; attachments are read through the input controller's tracker. */
class ChatControllerFactory(
    private val conversationRepo: Provider<*>,
    private val fileUploadRepository: Provider<*>,
    private val inputController: Provider<*>,
    private val analytics: Provider<SatisfactionReporter>,
    private val exceptionMessageUtil: Provider<*>,
    private val attachmentMessageUtil: Provider<*>,
    private val chatAnalytics: Provider<ChatAnalytics>,
    private val settings: Provider<*>,
    private val featureFlags: Provider<FeatureFlags>,
    private val activeConversationState: Provider<out Router>,
    private val context: Provider<CoroutineContext>,
) : Provider<ChatController> {
    /**
     * A provider of the wrong type fails here with ClassCastException, except the two wrapped
     * message utils, which fail only when read. The controller gets the input controller's
     * tracker, not the controller itself, and a new Formatter of its own.
     */
    override fun get(): ChatController = ChatController(
        conversationRepo.get() as ConversationRepository,
        fileUploadRepository.get() as FileStore,
        (inputController.get() as InputController).tracker,
        analytics.get(),
        Provider { exceptionMessageUtil.get() as ExceptionMessageUtil },
        Provider { attachmentMessageUtil.get() as AttachmentMessageUtil },
        chatAnalytics.get(),
        settings.get() as PreferenceStore,
        featureFlags.get(),
        activeConversationState.get(),
        context.get(),
        Formatter(),
    )
}
