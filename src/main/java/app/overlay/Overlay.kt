package app.overlay

/** What a turn's overlay shows (MultiLambda kind 1 puts it on a message's turn). */
data class OverlayInfo(val title: String, val visible: Boolean)

/** The dim over a screen's content (MultiLambda kind 12 draws it). */
typealias OverlayState = app.ui.overlay.OverlayState
