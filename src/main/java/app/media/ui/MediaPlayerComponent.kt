package app.media.ui

import app.bridges.IndexedBridge
import com.arkivanov.decompose.ComponentContext

/** The menu's media page. */
class MediaPlayerComponent(
    componentContext: ComponentContext,
    val callbacks: IndexedBridge,
    mediaRepository: Any?,
) : ComponentContext by componentContext
