package overlay

/** What shows or hides an overlay as a view's state changes (CallbackDispatcher kind 0). */
fun interface OverlayController {
    fun update(visible: Boolean)
}
