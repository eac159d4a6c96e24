package app.sharelink

/** The shared-links list: loading, shown, or failed to load. */
sealed interface ShareLinkModuleState {
    data object Loading : ShareLinkModuleState

    /** [ShareLinkItem.selected] marks a link whose revoke is running. */
    data class Content(val items: List<ShareLinkItem>) : ShareLinkModuleState

    data class Failed(val error: Throwable?) : ShareLinkModuleState
}

data class ShareLinkItem(val card: CardModel, val selected: Boolean)
