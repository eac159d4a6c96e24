/*
 * Models the imagine page's UI requests as implementations of one interface: requests without data
 * are singleton data objects, and the rest are data classes whose payload fields give them
 * value-based equals, hashCode and toString.
 */
package H0

import app.grok.imagine.TempInputBarType
import app.video.model.MainMedia
import app.video.model.MediaShareSheetState
import app.video.model.OverlayState

/** What the imagine page's UI asks of its component (StateEventCollector type 15), under the shrunk names. */
interface ImagineUiEvent

data object ShowFeedbackSheet : ImagineUiEvent
data class ShowOverlay(val overlay: OverlayState) : ImagineUiEvent
data class ShowInputBar(val type: TempInputBarType?) : ImagineUiEvent
data object CloseRequested : ImagineUiEvent
data class OpenMediaRequested(val media: MainMedia) : ImagineUiEvent
/**
 * The selection is untyped, so any value or null passes through, and equality and hashing compare
 * it along with postId.
 */
data class OpenPostRequested(val postId: String, val selection: Any?) : ImagineUiEvent
data class EditMediaRequested(val media: navigation.ImageEditConfig) : ImagineUiEvent
data class ShowMediaShareSheet(val sheetState: MediaShareSheetState) : ImagineUiEvent
data object HideMediaShareSheet : ImagineUiEvent
