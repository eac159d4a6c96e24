/*
 * Drives the chat screen as a Decompose component: it builds the banner, typeahead suggestions,
 * voice, survey slot and conversation stack, and keeps one saveable SearchScreenState flow that
 * the UI reads. UI actions arrive through handleEvent and onModelSelectorEvent and become state
 * updates, navigation, host callbacks or calls on the lazily created ChatController, usually
 * launched on the lifecycle-bound scope. At construction the arguments decide whether an existing
 * conversation is loaded or a new chat is started, optionally with a first query, a model and
 * voice mode. One-off effects go out through a channel that is closed when the component is
 * destroyed.
 */
package app.chat

import android.content.Context
import app.feedback.track
import app.banner.BannerComponent
import app.banner.BannerComponentFactoryHolder
import app.banner.BannerState
import app.camera.CameraController
import app.feedback.AnalyticsEvent
import app.feedback.FeatureFlag
import app.feedback.ConfigKey
import app.feedback.FeatureFlags
import app.core.SearchEventTracker
import app.events.ChatEventHandlers
import app.input.InputController
import app.logging.LoggerRegistry
import app.logging.LogLevel
import app.model.Attachment
import app.model.ConversationId
import app.modelselector.ModelSelectorEvent
import app.modelselector.ModelSelectorState
import app.modelselector.SearchRepo
import app.permissions.CameraPermissionController
import app.prefs.AmbientLightModule
import app.searchsuggestions.ParamsHolder
import app.searchsuggestions.QueryHolder
import app.searchsuggestions.SuggestionsFetcher
import app.searchsuggestions.SuggestionsViewModel
import app.session.SearchFeatureManager
import app.session.isSignedIn
import app.signin.SignInSource
import app.util.collectWith
import app.voice.ConnectionState
import app.voice.VoiceCallbacks
import app.voice.VoiceControllerState
import app.voice.VoiceEventHandler
import app.voice.VoiceModeFactoryHolder
import app.voice.VoicePermissionViewModel
import app.survey.SurveyHost
import app.survey.SurveyPage
import app.survey.SurveyPresenter
import app.survey.SurveySlotChild
import app.survey.SurveySlotComponent
import app.survey.SystemPromptRepository
import chat.card.ChatController
import chat.card.SpeechInputController
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.popTo
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.instancekeeper.getOrCreate
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.arkivanov.essenty.lifecycle.doOnCreate
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.arkivanov.essenty.lifecycle.doOnResume
import com.arkivanov.essenty.lifecycle.doOnStart
import com.arkivanov.essenty.statekeeper.saveable
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.serializer

/**
 * Implements the screen contract and also the typeahead's query and params holders, passing itself
 * twice to SuggestionsViewModel; ComponentContext members are delegated to componentContext, so
 * lifecycle, state keeper and instance keeper are the host's.
 */
class ChatComponent(
    internal val componentContext: ComponentContext,
    private val initialConfig: ChatArgs,
    internal val callbacks: ChatComponentCallbacks,
    internal val modelSelectorController: Provider<SearchRepo>,
    private val eventHandlers: ChatEventHandlers,
    private val chatController: Provider<ChatController>,
    private val inputController: Provider<InputController>,
    private val cameraController: CameraController,
    private val speechController: SpeechInputController,
    internal val remoteConfig: FeatureFlags,
    internal val analytics: SearchEventTracker,
    internal val featureFlags: SearchFeatureManager,
    internal val preferences: AmbientLightModule,
    cameraPermissionControllerProvider: Provider<CameraPermissionController>,
    mainContext: CoroutineContext,
    private val appContext: Context,
    voiceModeFactoryHolder: VoiceModeFactoryHolder,
    bannerComponentFactoryHolder: BannerComponentFactoryHolder,
    suggestionsFetcher: Provider<*>,
    systemPromptRepository: Provider<SystemPromptRepository>,
) : SearchScreenContract, QueryHolder, ParamsHolder, SurveySlotComponent, ComponentContext by componentContext {
    /**
     * Bound to this component's lifecycle through Essenty's coroutineScope, so every coroutine
     * launched on it is cancelled when the component is destroyed.
     */
    private val scope: CoroutineScope = coroutineScope(mainContext)
    /**
     * Only popTo(index = 0) is used on it here, which returns to the initial Conversation
     * configuration.
     */
    internal val navigation = StackNavigation<ChatConfig>()

    /**
     * Resolved from the provider on first access and reused afterwards, so every chat call in this
     * class goes to one ChatController instance.
     */
    private val chatControllerState: ChatController by lazy { chatController.get() }

    /**
     * Saved through the state keeper under key "state" and restored on recreation; a fresh state
     * is built only when nothing was saved, taking the input mode from the arguments' current
     * value.
     */
    private val _state: MutableStateFlow<SearchScreenState> by saveable(
        serializer = SearchScreenState.serializer(),
        state = { it.value },
        key = "state",
    ) { savedState ->
        MutableStateFlow(savedState ?: SearchScreenState(inputMode = initialConfig.inputModeState.value))
    }

    // Only the state of the banner component is kept.
    override val bannerState: StateFlow<BannerState> = run {
        // Each provider is resolved once, at construction, and the banner shares this screen's
        // context rather than a child context.
        val factory = bannerComponentFactoryHolder.factory
        BannerComponent(
            componentContext,
            factory.modelRepositoryProvider.get(),
            factory.featureManagerProvider.get(),
            factory.remoteConfigProvider.get(),
            factory.coroutineContextProvider.get(),
        ).state
    }

    /** The input's text as it is typed (OnQueryChanged); the typeahead follows it. */
    override val query = MutableStateFlow("")

    /** Typeahead suggestions for what is typed in the input. */
    override val suggestions = SuggestionsViewModel(
        childContext("SuggestionsComponent"), this, this, mainContext,
        suggestionsFetcher.get() as SuggestionsFetcher, remoteConfig, analytics,
    )

    override val modelSelectorState: StateFlow<ModelSelectorState> =
        modelSelectorController.get().stateFlow

    /**
     * With handleBackButton the stack pops on back while it holds more than one entry; every
     * configuration becomes a Conversation child through child().
     */
    override val stack: Value<ChildStack<ChatConfig, SearchScreenContract.Child>> =
        childStack(
            source = navigation,
            serializer = ChatConfig.serializer(),
            initialConfiguration = ChatConfig.Conversation,
            handleBackButton = true,
            childFactory = ::child,
        )

    /**
     * Unit is the only configuration, so the slot is either empty or holds the single survey page.
     */
    private val surveyNavigation = SlotNavigation<Unit>()

    /** The response-style page (OnCustomizeClicked opens it): its presenter goes back by dismissing the slot. */
    override val slot: Value<ChildSlot<*, SurveySlotChild>> =
        childSlot(surveyNavigation, Unit.serializer(), key = "SurveySlot", handleBackButton = true) { _, context ->
            val host = object : SurveyHost { override fun onBack() = surveyNavigation.dismiss() }
            // A new presenter is built whenever the slot creates its child, with the repository
            // fetched from its provider at that moment.
            SurveyPage(SurveyPresenter(context, host, systemPromptRepository.get(), mainContext))
        }

    /**
     * Lazy, so the channel exists only once effects are read or the component is destroyed;
     * Channel() is rendezvous, so a send suspends until a collector takes it.
     */
    internal val effectChannel: Channel<ChatEffect> by lazy { Channel() }

    /**
     * Kept in the instance keeper, so the same controller outlives configuration changes and the
     * provider is called only when nothing is stored under this key.
     */
    @JvmField
    internal val cameraPermissionController: CameraPermissionController =
        componentContext.instanceKeeper.getOrCreate("cameraPermissionController") {
            cameraPermissionControllerProvider.get()
        }

    /**
     * Built in a child context named VoiceComponent; its callbacks route back into this component
     * for new chats, created conversations, settings and clearing the input.
     */
    override val voiceController: VoicePermissionViewModel = run {
        val voiceContext = componentContext.childContext("VoiceComponent")
        // isTemporaryChat is a lambda, so voice reads the flag current at each call, not its value
        // at construction.
        val voiceCallbacks = VoiceCallbacks(
            onStartNewChat = { openConversation(null, true) },
            isTemporaryChat = { _state.value.isTemporaryChat },
            onConversationCreated = { conversationId: ConversationId ->
                createChatForConversation(conversationId, false)
            },
            onOpenSettings = { callbacks.onOpenSettings() },
            onClearInput = { inputController.get().clear() },
        )
        val factory = voiceModeFactoryHolder.factory
        // The handler with case 0 stays subscribed to the voice context's lifecycle for its whole
        // life; startVoiceMode subscribes case 1 only until the next start.
        VoicePermissionViewModel(
            voiceContext,
            voiceCallbacks,
            factory.voiceControllerProvider.get(),
            factory.eventHandlersProvider.get(),
            factory.featureManagerProvider.get(),
            factory.audioRouter.get(),
            { System.currentTimeMillis() },
            factory.coroutineContextProvider.get(),
        ).also { voiceContext.lifecycle.subscribe(VoiceEventHandler(voiceContext, it, 0)) }
    }

    /**
     * Runs after the properties above are initialised, so voice, banner, slot and stack already
     * exist when the first chat is loaded.
     */
    init {
        // The model list refreshes on create, voice permissions on every resume, and closing the
        // channel on destroy ends any effect collection.
        componentContext.lifecycle.doOnCreate { modelSelectorController.get().refresh() }
        componentContext.lifecycle.doOnResume { voiceController.refreshState() }
        componentContext.lifecycle.doOnDestroy { effectChannel.close() }

        // A conversation id in the arguments takes precedence: the chat is loaded and the query,
        // model and voice arguments are ignored, since createChatForConversation returns non-null
        // Unit.
        initialConfig.initialConversationId?.let { conversationId ->
            createChatForConversation(conversationId, false)
        } ?: run {
            // Create new chat
            val query = initialConfig.initialConversationQuery
            // State is reset only without a query, e.g. no query gives reset(true), while query
            // "weather" gives reset(false) followed by sendMessage("weather").
            createNewChat(resetChatState = query == null)

            // Send the initial query
            query?.let {
                // The send runs in its own coroutine, launched after the reset's; its Deferred is
                // not kept.
                scope.async {
                    chatControllerState.sendMessage(query)
                }
            }

            // Select the model given by its short id
            initialConfig.initialConversationModelId?.let { shortModelId ->
                scope.async {
                    // An id missing from the remote map is used unchanged as the model id.
                    selectInitialModel(shortModelId)
                }
            }

            // Voice mode can start automatically only on this new-chat path.
            if (initialConfig.startVoiceMode) startVoiceMode()
        }

        // The attachment menu is set from the start (applyTemporaryChat), keeping the restored temporary chat.
        resetTemporaryChat(_state.value.isTemporaryChat)

        // Copies each camera permission state into the screen state for as long as scope lives.
        cameraPermissionController.state.collectWith(
            scope = scope,
            action = { permissionState ->
                _state.update { it.copy(cameraPermission = permissionState) }
            },
        )
        // Follows later input-mode values from the arguments; OnInputModeChanged writes the same
        // field, so whichever update comes last wins.
        scope.launch {
            withContext(mainContext) {
                initialConfig.inputModeState.collect { inputMode ->
                    _state.update { it.copy(inputMode = inputMode) }
                }
            }
        }
    }

    /**
     * Voice mode, from a voice link or the input's Voice: the permissions are refreshed, and the voice screen's
     * first start connects the session (VoiceEventHandler 1) once the voice config that connect() reads has
     * loaded (a start replays to a subscriber that comes later).
     */
    private fun startVoiceMode() {
        // Refreshed synchronously, before the coroutine waits on the config.
        voiceController.refreshState()
        scope.launch {
            // Suspends until the config's enabled flag is true; if that never happens the handler
            // is never subscribed and the coroutine waits until scope is cancelled.
            voiceController.voiceState.state.first { it.config.grok.enabled }
            val start = VoiceEventHandler(voiceController, voiceController, 1)
            voiceController.lifecycle.subscribe(start)
            // The one-time start callback unsubscribes the handler, so only the first start after
            // this point connects the session.
            voiceController.lifecycle.doOnStart(isOneTime = true) { voiceController.lifecycle.unsubscribe(start) }
        }
    }

    /**
     * Read-only view of the same flow that every update below writes.
     */
    override val state: StateFlow<SearchScreenState> get() = _state

    /**
     * Reading it creates the ChatController if it does not exist yet.
     */
    override val chatState get() = chatControllerState.readonlyState

    /**
     * receiveAsFlow hands each effect to only one collector, and after destroy the closed channel
     * makes collection complete.
     */
    override val effects: Flow<ChatEffect> get() = effectChannel.receiveAsFlow()

    override val inputModeState get() = initialConfig.inputModeState

    override fun onNewChatRequested() {
        // Popping first means the new chat replaces any conversation entries pushed on top of the
        // first.
        navigation.popTo(index = 0)
        createNewChat(resetChatState = true)
    }

    // Remembers the temporary-chat flag so that restoreTemporaryChat() can bring it back.
    override fun disableTemporaryChat() {
        // e.g. isTemporaryChat true becomes false with savedTemporaryChat true, and
        // restoreTemporaryChat then sets it back to true.
        _state.update { it.copy(isTemporaryChat = false, savedTemporaryChat = it.isTemporaryChat) }
    }

    override fun restoreTemporaryChat() {
        // Without an earlier disableTemporaryChat, savedTemporaryChat holds the value the last
        // applyTemporaryChat wrote.
        _state.update { it.copy(isTemporaryChat = it.savedTemporaryChat) }
    }

    override fun resetTemporaryChat(enabled: Boolean) {
        // Applied in a coroutine, so the state changes after this call returns; the init block's
        // call is what first sets the attachment menu.
        scope.async {
            applyTemporaryChat(enabled)
        }
    }

    override fun updateItem(index: Int, item: MessageItem) {
        // onItemAction suspends, so it runs on scope; CallbackInvoker's case 0 reaches this with
        // the item read from its Compose state.
        scope.launch {
            chatControllerState.onItemAction(index, item)
        }
    }

    /**
     * Single entry point for UI actions: each branch updates _state, calls a host callback,
     * navigates, or launches work on the chat controller.
     */
    override fun handleEvent(event: ChatAction) {
        when (event) {
            is OnCloseClicked -> callbacks.onClose()
            is OnNewChatClicked -> openConversation(null, true)
            is OnToolbarSignInClicked -> callbacks.onOpenSignIn(SignInSource.Toolbar)
            is OnQueryChanged -> query.value = event.query
            // A message being edited goes out through the submit that reads editingMessageId (SearchUpdateCoroutine).
            is OnSendClicked -> scope.launch {
                // Without an edit in progress the message goes straight to the controller;
                // otherwise its text is copied into queryTextField before the submit runs, so the
                // submit sends the edited text.
                if (_state.value.editingMessageId == null) chatControllerState.sendMessage(event.message)
                else {
                    _state.update { it.copy(queryTextField = event.message.message) }
                    SearchUpdateCoroutine(this@ChatComponent, SearchResultSet(SubmitSource.INPUT)).run()
                }
            }
            is OnEditClicked -> {
                // Entering edit mode stores the message id and puts its text in query, which the
                // typeahead also follows.
                _state.update { it.copy(editingMessageId = event.message.id) }
                query.value = event.message.message
            }
            is OnSuggestionClicked -> scope.launch { chatControllerState.sendQuery(event.suggestion.text, queryMode = event.suggestion.type) }
            OnStopClicked -> {
                // The input is cleared and isStreaming turned off synchronously, before the cancel
                // coroutine on the controller's own scope gets to run.
                inputController.get().clear()
                val session = chatControllerState
                session.analytics.track(AnalyticsEvent.CANCEL_INFLIGHT_MESSAGE_FOR_CURRENT_CONVERSATION)
                session.mutableState.update { it.copy(isStreaming = false) }
                session.scope.launch { session.cancelInflightMessage() }
            }
            is OnTemporaryChatToggled -> _state.update { it.copy(isTemporaryChat = event.enabled) }
            is OnInputModeChanged -> _state.update { it.copy(inputMode = event.inputMode) }
            is OnAttachmentSelected -> {
                // Each id is reported to the input controller, then added as an Attachment with
                // source "input"; e.g. pending {a} plus selected {b} gives {a, b}.
                event.attachmentIds.forEach { attachmentId ->
                    inputController.get().onAttachmentAdded(attachmentId.value)
                }
                _state.update { current ->
                    val attachments = event.attachmentIds.map { attachmentId ->
                        Attachment(id = attachmentId, source = "input", fileId = attachmentId.value)
                    }.toSet()
                    current.copy(pendingAttachments = current.pendingAttachments + attachments)
                }
            }
            is OnAttachmentRemoved -> _state.update { current ->
                current.copy(
                    pendingAttachments = current.pendingAttachments
                        .filter { it.id != event.attachmentId }
                        .toSet(),
                )
            }
            OnAttachmentSignInClicked -> callbacks.onOpenSignIn(SignInSource.Attachment)
            is OnPromptSuggestionClicked -> analytics.track(
                AnalyticsEvent.HOME_PROMPT_SUGGESTION_CLICKED,
                "type" to event.suggestion.type.name,
            )
            // The dialog flag only mirrors what the UI reports.
            OnDialogShown -> _state.update { it.copy(isDialogVisible = true) }
            OnDialogDismissed -> _state.update { it.copy(isDialogVisible = false) }
            OnHistoryClicked -> callbacks.onOpenHistory()
            is OnSettingsClicked -> callbacks.onOpenSettings()
            // A toggle, so two OnExpandToggled events return to the starting value.
            OnExpandToggled -> _state.update { it.copy(isExpanded = !it.isExpanded) }
            // Shows the survey slot with its single Unit configuration.
            OnCustomizeClicked -> surveyNavigation.activate(Unit)
            // Same path the arguments' startVoiceMode takes at construction.
            OnVoiceClicked -> startVoiceMode()
            OnVideoClicked -> callbacks.onOpenVideo()
        }
    }

    /**
     * isOpened is taken before dispatch; after handling, every other event also disables the
     * selector, e.g. ModelSelected calls onModelSelected and then setEnabled(false).
     */
    override fun onModelSelectorEvent(event: ModelSelectorEvent) {
        val controller = modelSelectorController.get()
        val isOpened = event is ModelSelectorEvent.Opened
        when (event) {
            is ModelSelectorEvent.Opened -> controller.setEnabled(true)
            is ModelSelectorEvent.Dismissed -> controller.setEnabled(false)
            is ModelSelectorEvent.ModelSelected -> controller.onModelSelected(event)
            is ModelSelectorEvent.UpgradeClicked -> callbacks.onOpenSubscription("modelSelector" + event.modelName)
            is ModelSelectorEvent.Refresh -> controller.refresh()
        }
        // Every event except opening closes the selector.
        if (!isOpened) {
            controller.setEnabled(false)
        }
    }

    /**
     * Used for new chats from the toolbar and from voice: a live voice connection is ended first,
     * the input cleared, and the conversation (null for none) loaded in a coroutine.
     */
    private fun openConversation(
        conversationId: ConversationId?,
        resetChatState: Boolean,
    ) {
        val voice = voiceController.controller
        // Any connection state other than Disconnected leads to a disconnect.
        if (voice.state.value.connectionState != ConnectionState.Disconnected) {
            voice.disconnect(VoiceControllerState.Screen)
        }
        inputController.get().clear()
        scope.launch {
            fetchConversation(conversationId, resetChatState)
        }
    }

    /**
     * Logs to every registered logger whose minimum level is Debug or lower, then resets the
     * controller in a coroutine, so the caller returns before the reset finishes.
     */
    internal fun createNewChat(resetChatState: Boolean) {
        LoggerRegistry.loggers.values
            .filter { it.minLevel <= LogLevel.Debug }
            .forEach {
                it.log(null, "Creating new chat", null)
            }
        scope.launch {
            startNewChat(resetChatState)
        }
    }

    private fun createChatForConversation(
        conversationId: ConversationId,
        resetChatState: Boolean,
    ) {
        // Same logging rule as createNewChat, with the id in the message; unlike openConversation
        // it neither disconnects voice nor clears the input.
        val writers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
        val message = "Creating new chat with conversationId: $conversationId"
        writers.forEach {
            it.log(null, message, null)
        }
        scope.launch {
            fetchConversation(conversationId, resetChatState)
        }
    }

    private suspend fun fetchConversation(
        conversationId: ConversationId?,
        resetChatState: Boolean,
    ) {
        // Shared by openConversation and createChatForConversation.
        this.chatControllerState.loadConversation(conversationId, resetChatState)
    }

    private suspend fun startNewChat(resetChatState: Boolean) {
        this.chatControllerState.reset(resetChatState)
    }

    // Signed-in users always get the attachment menu; anonymous users only when the flag is on.
    private suspend fun applyTemporaryChat(enabled: Boolean) {
        // e.g. an anonymous user with the flag off gets no menu; every call also clears error and
        // sets both temporary-chat fields to enabled.
        _state.update {
            it.copy(
                isAttachmentMenuEnabled = if (featureFlags.isSignedIn()) {
                    true
                } else {
                    remoteConfig.isEnabled(FeatureFlag.ANON_ATTACHMENT_MENU_ENABLED)
                },
                isTemporaryChat = enabled,
                savedTemporaryChat = enabled,
                error = null,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun loadShortIdToModelIdMap(): Map<String, String> {
        // A missing key or a value that is not a Map yields an empty map; the cast does not check
        // the entries' key and value types.
        val modelIds = remoteConfig.getValue(ConfigKey.SHORT_ID_TO_MODEL_ID_MAP).value as? Map<String, String>
        return modelIds ?: emptyMap()
    }

    private suspend fun selectInitialModel(shortModelId: String) {
        // e.g. with map {"fast" to "model-1"}, "fast" selects "model-1" while "other" selects
        // "other".
        val modelId = loadShortIdToModelIdMap()[shortModelId] ?: shortModelId
        modelSelectorController.get().selectModel(modelId)
    }

    /**
     * Every configuration maps to a Conversation child holding its own context.
     */
    private fun child(
        config: ChatConfig,
        componentContext: ComponentContext,
    ): SearchScreenContract.Child = SearchScreenContract.Child.Conversation(config, componentContext)

    /** The screen's state under the name FeatureFlagSyncJob updates it by. */
    internal val stateHolder: MutableStateFlow<SearchScreenState> get() = _state

    /** The input mode the arguments now give (ArgsCollector's collector, FeedbackEvent kind 1). */
    internal fun onInputMode(inputMode: Any?) = _state.update { it.copy(inputMode = inputMode) }

    /**
     * Static entry points that call the private suspend functions on an explicitly passed owner.
     */
    companion object {
        /** The remote config's short-id to model-id map (LookupValueCoroutine's frame of selectInitialModel). */
        internal suspend fun fetchShortIdMap(owner: ChatComponent): Map<String, String> = owner.loadShortIdToModelIdMap()

        /** applyTemporaryChat under the name its frame (StateRestartContinuation) re-enters. */
        @JvmStatic
        suspend fun collectAttachmentMenuState(owner: ChatComponent, enabled: Boolean) = owner.applyTemporaryChat(enabled)
    }

    /** The chat's controller (ObserveFlowCoroutine). */
    fun getChatController(): ChatController = chatControllerState

    /** The screen's state as the frames hold it (SuspendRefreshAction). */
    @Suppress("UNCHECKED_CAST")
    fun getStateHolder(): app.flow2.ReadonlyStateFlow<SearchScreenState> = app.flow2.ReadonlyStateFlow(_state)

    /** A controller update (ObserveFlowAction): the chat can be cleared once it holds a turn (a replayed turn sets it too). */
    internal fun onChatUpdate(update: chat.card.ChatState) {
        // Only ever sets canClearConversation to true; an empty message list leaves it as it was.
        if (update.messages.isNotEmpty()) _state.update { it.copy(canClearConversation = true) }
    }
}
