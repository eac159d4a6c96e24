/*
 * Turns chat screen events into view-model updates, analytics events, navigation callbacks,
 * clipboard copies and share actions. onEvent routes each ChatEvent by its type to a handler for
 * content, image or message actions, or handles rate-limit, retry and task cases directly. It
 * passes state and turn flows straight through from the view model. A tooltip store runs in a
 * child context. A collector started at construction reacts to the view model's card actions by
 * opening share sheets and citation links.
 */
package chat.card

import ai.x.grok.GrokApplication
import android.content.Context
import app.di.AppComponent
import app.ui5.HistoryDataSource
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import result.Success
import share.ShareLauncher
import sharing.TextContent
import app.feedback.AnalyticsEvent
import app.feedback.SatisfactionReporter
import app.feedback.track
import app.feedback.trackEventWithDefaults
import app.feedback.trackWithDefaults

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.essenty.lifecycle.doOnPause
import com.arkivanov.essenty.lifecycle.doOnResume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import navigation.Destination
import navigation.PhotoViewerRoute
import app.callbacks.OverlayCallbacks
import model.PositiveFeedback

/**
 * Delegates ComponentContext to the given context, so lifecycle, child contexts and coroutine
 * scopes are tied to the parent's.
 */
class DefaultChatComponent(
  componentContext: ComponentContext,
  private val callbacks: ConversationCallbacks,
  private val viewModel: ChatViewModel,
  private val analytics: SatisfactionReporter,
  private val context: Context,
  overlayFactory: TooltipStore.Factory,
) : ChatComponent, ComponentContext by componentContext {

  // Time at which the component was last resumed, null while not resumed
  var resumedAtMillis: Long? = null

  /**
   * State and scroll actions are the view model's own flows, so this component keeps no copy of
   * chat state.
   */
  override val state: StateFlow<ChatState> = viewModel.state
  override val actionsFlow: Flow<ScrollEvent> = viewModel.actionsFlow
  /**
   * The tooltip store gets a child context keyed "overlay", and its first overlay callback is a
   * no-op lambda.
   */
  override val overlayStore: DefaultTooltipStore = overlayFactory.create(
    childContext(key = "overlay"),
    OverlayCallbacks({}, callbacks.overlayCallback)
  )

  init {
    // The stamp is wall-clock time from System.currentTimeMillis, so a change to the device clock
    // shifts it.
    componentContext.lifecycle.doOnResume { resumedAtMillis = System.currentTimeMillis() }
    componentContext.lifecycle.doOnPause { resumedAtMillis = null }
    // A share asked for from an answer opens the system share sheet with the conversation's share link; a citation
    // opened from an answer (openCitation) shows its page.
    val app by lazy { (context.applicationContext as GrokApplication).component<AppComponent>() }
    // Both lazies delay the application-component lookup and chat client creation until the first
    // card action that needs them.
    val shareLinks by lazy { HistoryDataSource(app.grpcServiceProvider.get().chatClient(), false) }
    // The Main.immediate dispatcher keeps activity launches on the main thread, and Essenty's
    // lifecycle scope cancels this collector when the component is destroyed.
    coroutineScope(Dispatchers.Main.immediate).launch {
      viewModel.cardActions.collect { action ->
        if (action is ShareRequested) {
          // A result that is not Success is dropped, and no sheet opens when no activity is held.
          val link = shareLinks.shareLink(action.conversationId.value)
          if (link is Success) app.activityHolder.activity?.let { ShareLauncher(it).share(TextContent(link.value)) }
        }
        // The share check and the citation check are separate ifs; url is null unless the action
        // is an OpenCard holding a CitationCard.
        val url = ((action as? OpenCard)?.card as? CitationCard)?.url
        if (url != null) try {
          app.activityHolder.activity?.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
        } catch (e: android.content.ActivityNotFoundException) {
          // No installed app can open this link.
        }
      }
    }
  }

  /**
   * Delegates to the view model; the component keeps no turn list of its own.
   */
  override fun turns(): List<ChatTurn> = viewModel.turns()

  /**
   * A getter, so each read returns the view model's current flow.
   */
  override val turnsFlow: Flow<List<ChatTurn>> get() = viewModel.turnsFlow

  /**
   * Events that no branch matches fall to else and do nothing.
   */
  override fun onEvent(event: ChatEvent) = when (event) {
    is ContentEvent -> handleContentEvent(event, viewModel.scope)
    is ChatComponent.ImageEvent -> handleImageEvent(event)
    is MessageAction -> handleMessageAction(event)
    ChatComponent.RateLimited -> callbacks.context.invoke(
      Destination.RateLimit
    )

    is ChatComponent.ItemRateLimited -> {
      // The item is marked rate-limited before the "rateLimit" intent is sent, so the UI flag is
      // set even if the callback navigates away.
      viewModel.updateMessage(event.item) {
        it.copy(rateLimited = true)
      }
      callbacks.intent.invoke("rateLimit")
    }

    // RetryRequested and ButtonRetry both call regenerate() with no arguments.
    ChatComponent.RetryRequested -> viewModel.regenerate()
    is ChatComponent.TaskClicked -> overlayStore.navigation
      .activate(TooltipConfig.Task(event.task))

    ChatComponent.ButtonRetry -> viewModel.regenerate()
    else -> Unit
  }

  /**
   * scope is the view model's scope, as passed in by onEvent; the image and citation opens are
   * launched in it.
   */
  private fun handleContentEvent(event: ContentEvent, scope: CoroutineScope) {
    when (event) {
      is FollowUpSuggestionClicked -> handleFollowUp(event.followUp)
      is ElementValueChanged -> handleElementChanged(event)
      is DeepSearchHeaderClicked -> {
        viewModel.updateMessage(event.item) { it.toggleDeepSearch() }
      }

      is ReasoningHeaderClicked -> {
        viewModel.updateMessage(event.item) { it.toggleReasoning() }
      }

      is ImageCardClicked -> {
        scope.launch { openImageCard(event.item, event.cardAttachmentId, viewModel) }
      }

      is CitationClicked -> {
        // Citation clicks are tracked through the view model's analytics, while media clicks below
        // use the analytics reporter passed to this component.
        viewModel.analytics.trackWithDefaults(AnalyticsEvent.CHAT_CITATION_CLICKED)
        scope.launch { openCitation(event.item, event.cardAttachmentId, viewModel) }
      }

      is MediaClicked -> {
        analytics.trackWithDefaults(AnalyticsEvent.CHAT_PHOTOS_OPENED)
        callbacks.openPhotos.invoke(
          PhotoViewerRoute(event.selectedIndex, event.items)
        )
      }
    }
  }

  private fun handleFollowUp(followUp: Suggestion) {
    when (followUp.type) {
      SuggestionType.QUERY -> {
        // The prompt is tracked even when the label is null, but a query is sent only for a
        // non-null label.
        val message = followUp.label
        viewModel.analytics.track(AnalyticsEvent.CHAT_FOLLOWUP_PRESSED, "prompt" to message)
        if (message != null) {
          viewModel.sendQuery(
            text = message,
          )
        }
      }

      SuggestionType.THINK_HARDER, SuggestionType.QUICK_ANSWER -> {
        // Steering always targets the last message in the list; with no messages it returns before
        // tracking anything.
        val item = viewModel.messagesState.value.messages.lastOrNull()
          ?: return
        // A null modelId is tracked as "" but passed as null for mode below.
        val model = followUp.modelId.orEmpty()
        viewModel.analytics.trackWithDefaults(
          AnalyticsEvent.CHAT_MODEL_STEERING_SELECTED,
          item.baseProperties() + ("steering_model_id" to model)
        )
        // Exactly one of quickAnswer and thinkHarder is true, chosen by the suggestion type.
        viewModel.regenerateFrom(
          targetId = item.id,
          mode = followUp.modelId,
          quickAnswer = followUp.type == SuggestionType.QUICK_ANSWER,
          thinkHarder = followUp.type == SuggestionType.THINK_HARDER,
        )
      }
    }
  }

  private fun handleElementChanged(event: ElementValueChanged) {
    val item = event.item
    val element = event.element
    var valueId = event.value
    // The interaction is only reported when the answer has an interactionId. The element is
    // marked answered either way.
    val interactionId = item.agent?.interactionId
    if (interactionId != null) {
      // Select elements report every option with a selected flag. For example, options a, b and c
      // with value "b" encode as a list in which only b is true. Only one option can match,
      // because a single value id is compared.
      valueId = when (element) {
        is ChatMessageElement.MultiSelectElement -> {
          Json.encodeToString(
            element.options.map { SelectOption(it.id, it.id == valueId) }
          )
        }

        is ChatMessageElement.SingleSelectElement -> {
          Json.encodeToString(
            element.options.map { SelectOption(it.id, it.id == valueId) }
          )
        }

        is ChatMessageElement.TextElement -> valueId
      }
      // The reported payload is a JSON object string with type, id and value, where value is
      // either the encoded option list or the raw text.
      val responseData = Json.encodeToString(
        mapOf(
          "type" to element.type,
          "id" to element.id,
          "value" to valueId,
        )
      )
      // The interaction id itself is used as the event name.
      viewModel.analytics.trackEventWithDefaults(
        eventName = interactionId,
        properties = mapOf("responseData" to responseData),
      )
    }
    val elementId = element.id
    // The element is marked answered whether or not analytics ran.
    viewModel.updateMessage(item) { it.markElementAnswered(elementId) }
  }

  private fun handleMessageAction(event: MessageAction) {
    when (event) {
      is CopyMessage -> {
        // The copy is tracked even when the answer has no text and nothing is copied.
        analytics.trackWithDefaults(
          AnalyticsEvent.CHAT_COPY_PRESSED,
          event.item.baseProperties(),
        )
        event.item.agent?.text?.let { answer ->
          context.copyToClipboard(answer)
        }
      }

      is ShareConversation -> {
        // Without a conversation id the action stops before any analytics are sent.
        val conversationId = event.conversationId ?: return
        analytics.trackWithDefaults(
          AnalyticsEvent.CHAT_SHARE_PRESSED,
          event.item.baseProperties(),
        )
        // The press is tracked even when there is no responseId, but then no share is launched.
        event.item.agent?.responseId?.let { shareId ->
          viewModel.scope.launch { shareConversation(viewModel, conversationId, shareId) }
        }
      }

      is FeedbackClicked -> {
        val item = event.item
        val feedback = event.feedback
        // A null feedback skips all analytics. Positive feedback sends one event. Negative
        // feedback sends the pressed event plus either a tell-us-more event (TextFeedback, with
        // its comment) or an action event, each carrying the category.
        feedback?.let { submitted ->
          val base = item.baseProperties()
          when (submitted) {
            is ChatFeedback -> viewModel.feedbackTracker.analytics.trackWithDefaults(
              AnalyticsEvent.CHAT_NEGATIVE_FEEDBACK_PRESSED,
              base
            )

            PositiveFeedback -> viewModel.feedbackTracker.analytics.trackWithDefaults(
              AnalyticsEvent.CHAT_POSITIVE_FEEDBACK_PRESSED,
              base
            )
          }
          when (submitted) {
            is ChatFeedback -> {
              val category = submitted.category
              val properties = base + ("negative_feedback_category" to category)
              when (submitted) {
                is TextFeedback -> {
                  val comment = submitted.feedback
                  viewModel.feedbackTracker.analytics.trackWithDefaults(
                    AnalyticsEvent.CHAT_NEGATIVE_FEEDBACK_TELL_US_MORE,
                    properties + ("negative_feedback_message" to comment)
                  )
                }

                else -> {
                  viewModel.feedbackTracker.analytics.trackWithDefaults(
                    AnalyticsEvent.CHAT_NEGATIVE_FEEDBACK_ACTION,
                    properties
                  )
                }
              }
            }

            else -> {
              // no additional analytics for positive case
            }
          }
        }
        // This runs for every feedback value, so a null feedback clears the stored feedback on the
        // answer.
        viewModel.updateMessage(item) { it.copy(agent = it.agent?.copy(feedback = feedback)) }
      }

      is RegenerateMessageAction -> {
        // The regenerate press is tracked before the check for an answer, so it is recorded even
        // when nothing regenerates.
        analytics.trackWithDefaults(
          AnalyticsEvent.CHAT_REGENERATE_PRESSED,
          event.item.baseProperties(),
        )
        // Regeneration targets the turn's id, as steering does, only when the turn has an answer.
        event.item.agent?.let { event.item.id }?.let { id: String ->
          viewModel.regenerateFrom(
            targetId = id,
            mode = null,
            quickAnswer = false,
            thinkHarder = false,
          )
        }
      }
    }
  }

  private fun handleImageEvent(event: ChatComponent.ImageEvent) {
    when (event) {
      is ChatComponent.ImageEvent.ImagesOpened -> {
        analytics.trackWithDefaults(AnalyticsEvent.CHAT_PHOTOS_OPENED)
        callbacks.openPhotos.invoke(
          PhotoViewerRoute(event.selectedIndex, event.images)
        )
      }

      is ChatComponent.ImageEvent.ImageLongPressed -> {
        // A long press hides the context menu first, then hands the item to the cache callback.
        viewModel.updateMessage(event.item) { it.withContextMenuVisible(false) }
        callbacks.cache.invoke(event.item)
      }

      is ChatComponent.ImageEvent.ImageToggled -> {
        // The new visibility is the inverse of the event's item snapshot, not a fresh read of the
        // current state.
        val visible = !event.item.contextMenuVisible
        viewModel.updateMessage(event.item) { it.withContextMenuVisible(visible) }
      }

      is ChatComponent.ImageEvent.ImageSaved -> {
        val visible = !event.item.contextMenuVisible
        viewModel.updateMessage(event.item) { it.withContextMenuVisible(visible) }
        // Saving only toggles the menu and copies the image URL to the clipboard.
        context.copyToClipboard(event.item.imageUrl)
      }
    }
  }
}
