package app.panel

/** What the sidebar panel reads: the chat's current state. */
class PanelInputs(val state: () -> Any?)

/** What the sidebar panel calls: close it. */
class PanelCallbacks(val onClose: () -> Unit)
