package app.history

import app.navigation.MediaViewerConfig

/** What HistoryComponent hands on: a conversation or pinned conversation opened, media opened or its menu asked for, closing. */
interface ConfigValue {
    fun onConversationClicked(id: app.media.ImageRef)
    fun onOpenMedia(config: MediaViewerConfig)
    fun onMediaMenuRequested()
    fun onClose()
}
