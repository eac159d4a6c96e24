package actions

import app.video.model.ConcreteEditedImage
import app.video.model.MediaKind

// The events app/flow/collectors/CallbackDispatcher.kt hands its callbacks, written from its calls (no file shows
// who reads them): each holds the value the dispatcher's case was given.

/** A file-extension choice, by its index. */
data class FileExtensionSnapshot(val index: Int)

/** A prompt asked for by what identifies it (timing stats, or the pinned-conversation factory). */
data class PromptByIdLambda(val source: Any)

/** A permission's result, from its source. */
data class PermissionResultEvent(val source: model.PermissionResultEventSource)

/** A media kind chosen. */
data class ConversationController(val kind: MediaKind)

/** The system prompts asked for (true: shown). */
data class ListSystemPromptsRequestLambda(val show: Boolean)

/** A video asked for by its uuid. */
data class VideoUuidRequest(val uuid: String)

/** A video picked by its uuid. */
data class VideoUuidSelected(val uuid: String)

/** A switch turned on or off. */
data class OnToggle(val enabled: Boolean)

/** An edited image to resolve the prompt of. */
data class ResolvePromptContinuation(val image: ConcreteEditedImage)

/** The prompt's text changed (null: cleared). */
data class TextPromptChanged(val text: String?)
