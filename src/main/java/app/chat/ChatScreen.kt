package app.chat

import app.signin.SignInSource
import camera.CameraPermissionState
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** The chat screen's arguments. */
typealias ChatArgs = Args

/** What the chat screen reports: one type with what its UI sends its component. */
typealias ChatAction = GrokVoiceConfigLoaderCompanion

/** A turn of the conversation as the chat screen's list hands it back. */
typealias MessageItem = chat.card.ChatMessage

typealias OnAttachmentRemoved = OnRemoveAttachment

/** What the chat screen asks its host to open. */
interface ChatComponentCallbacks {
    fun onClose()
    fun onOpenSignIn(source: SignInSource)
    fun onOpenSettings()
    fun onOpenHistory()
    fun onOpenSubscription(source: String)
    /** A redirect the chat was asked for (ConversationActionHandler kind 0); no file shows where it goes, so it logs. */
    fun onRedirect(source: navigation.RedirectSource) = app.logging.LoggerRegistry.d("ChatPage") { "redirect from $source" }
    /** The photos the chat opens (ConversationActionHandler kind 1); no file shows the photos screen, so it logs. */
    fun onOpenPhotos(request: navigation.PhotosRequest) = app.logging.LoggerRegistry.d("ChatPage") { "photos $request" }
    /** The input's Video: the image page with its switch set to Video. */
    fun onOpenVideo()
}

/** The chat screen's own state, saved with the screen (the input mode and camera permission are read again). */
@Serializable
data class SearchScreenState(
    @Transient val inputMode: Any? = null,
    val isTemporaryChat: Boolean = false,
    val savedTemporaryChat: Boolean = false,
    @Transient val cameraPermission: CameraPermissionState? = null,
    val pendingAttachments: Set<app.model.Attachment> = emptySet(),
    val isDialogVisible: Boolean = false,
    val isExpanded: Boolean = false,
    val isAttachmentMenuEnabled: Boolean = false,
    val error: String? = null,
    /** The feature flags FeatureFlagSyncJob syncs: the attachment menu for anonymous users, the home's prompt suggestions, temporary chats. */
    val isAnonymousAttachmentMenuEnabled: Boolean = false,
    val isAndroidPromptSuggestionsEnabled: Boolean = false,
    val isTemporaryModeEnabled: Boolean = false,
    /** A replayed turn (ConversationActionHandler): its text back in the input, a refresh asked for, the chat clearable, the answer it follows. */
    val queryTextField: String = "",
    val hasRefreshRequested: Boolean = false,
    val canClearConversation: Boolean = false,
    val shareId: String? = null,
    /** A submit (SearchUpdateCoroutine): the message being edited, and the input's search switches. */
    val editingMessageId: String? = null,
    val enableWebSearch: Boolean = false,
    val enableSocialSearch: Boolean = false,
    val enableAgentTools: Boolean? = null,
    /** What the input may do (ActionThunk case 1). */
    @Transient val inputOptions: InputOptions = InputOptions(),
) : ChatUiState

/** A page of the chat screen's stack. */
@Serializable
sealed class ChatConfig {
    @Serializable
    data object Conversation : ChatConfig()
}

/** What the chat screen's UI does once when its component sends it (a submit's effects, in ChatScreenNames, too). */
interface ChatEffect {
    data object OpenCamera : ChatEffect
    data object OpenGallery : ChatEffect
    data class ShowMessage(val message: String) : ChatEffect
}

data object OnCloseClicked : ChatAction
data object OnNewChatClicked : ChatAction
data object OnToolbarSignInClicked : ChatAction
/** The input sends the turn it composed (text and attachments). */
data class OnSendClicked(val message: chat.card.UserMessage) : ChatAction
data object OnStopClicked : ChatAction
/** A sent message's Edit: its text back in the input, and the next send edits it (SearchUpdateCoroutine). */
data class OnEditClicked(val message: chat.card.UserMessage) : ChatAction
/** A typeahead suggestion tapped under the input: its text goes as the query, with its mode. */
data class OnSuggestionClicked(val suggestion: app.searchsuggestions.SearchSuggestion) : ChatAction
data class OnTemporaryChatToggled(val enabled: Boolean) : ChatAction
data class OnInputModeChanged(val inputMode: Any?) : ChatAction
data object OnAttachmentSignInClicked : ChatAction
data object OnDialogShown : ChatAction
data object OnDialogDismissed : ChatAction
data object OnHistoryClicked : ChatAction
data object OnSettingsClicked : ChatAction
data object OnExpandToggled : ChatAction
/** The input's options: Customize opens the response-style page. */
data object OnCustomizeClicked : ChatAction
/** The input's options: Voice opens voice mode, as the voice link does. */
data object OnVoiceClicked : ChatAction
/** The input's options: Video opens the image page with its switch set to Video. */
data object OnVideoClicked : ChatAction
