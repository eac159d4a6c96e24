package model

import loadstate.LoadState

/** A media item whose entries load. */
data class ItemLike(val content: LoadState<List<MediaEntry>>)

/** One entry of an item and the caption shown with it. */
data class MediaEntry(val caption: Caption?)

/** Text shown with an entry: its style, the text, whether it is cut short. */
data class Caption(val style: Int, val text: String, val truncated: Boolean)

/** The main media an item shows: what it was made from and the mode it is shown in. */
class MainMediaLike(val metadata: MediaMetadata?, private val displayMode: app.video.model.MediaKind?) {
    fun getDisplayMode(): app.video.model.MediaKind? = displayMode
}

class MediaMetadata(private val media: MediaOrigin?) {
    fun media(): MediaOrigin? = media
}

/** What media was made from: a prompt, a text, or nothing. */
sealed interface MediaOrigin

data class PromptedMedia(val prompt: String) : MediaOrigin

data class TextMedia(val text: String) : MediaOrigin

data object PlainMedia : MediaOrigin
