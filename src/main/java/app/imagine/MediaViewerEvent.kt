package app.imagine

import app.video.model.MainMedia
import app.video.model.MediaKind

/** What the media viewer (app/state/MediaPreviewComposables.kt) sends its page. */
sealed interface MediaViewerEvent {
    data object Close : MediaViewerEvent
    data object Share : MediaViewerEvent
    /** The badge over a finished video: its sound on or off. */
    data object ToggleMute : MediaViewerEvent
    data class SelectDisplayMode(val mode: MediaKind) : MediaViewerEvent
    data class Delete(val media: MainMedia) : MediaViewerEvent
    data class SelectVideo(val uuid: String) : MediaViewerEvent
    data class EditPromptChanged(val prompt: String) : MediaViewerEvent
    data class SubmitEdit(val prompt: String) : MediaViewerEvent
}
