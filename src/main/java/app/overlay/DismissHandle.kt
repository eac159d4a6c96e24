package app.overlay

/** Foundation's text context menu session, which an item's click closes (LambdaDispatcher kind 1). */
typealias DismissHandle = androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
