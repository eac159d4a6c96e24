package app.events

/** A one-off event a screen's state sends its composable (SideEffectCollector mode 1). */
sealed class UiEvent

/** Show [message] in the screen's snackbar. */
class ShowMessageEvent(val message: String?) : UiEvent()

/** An action's requirement to act on ([effect]: app.video.model's ContinueWithAction or RequestPermissions). */
class EffectEvent(val effect: Any) : UiEvent()
