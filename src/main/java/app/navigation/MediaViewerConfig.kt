package app.navigation

import app.media.Attachment

/** The media viewer opened on [index] of [attachments]. */
data class MediaViewerConfig(val index: Int, val attachments: List<Attachment>)
