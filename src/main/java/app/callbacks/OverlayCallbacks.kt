package app.callbacks

/**
 * What a host gives an overlay: [onClose] when it closes, and [theme], a callback the overlay
 * hands on to its own children, e.g. opening a task result's conversation by id.
 */
class OverlayCallbacks(val onClose: () -> Unit, val theme: (String) -> Unit, val onCreate: () -> Unit = {})
