package app.sharelink

/** One-off messages from the shared-links store to its screen. */
sealed interface ShareLinkModuleEvent
