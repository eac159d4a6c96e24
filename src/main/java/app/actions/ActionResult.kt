package app.actions

/** A navigation result holding the value a child mapper maps (DispatchingFunction kinds 3, 4). */
data class ActionResult(val value: Any?)
