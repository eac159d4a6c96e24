package app.ui.prompt

import app.component.ImagineComponent
import app.grok.imagine.Event
import app.grok.imagine.InputRowEvent
import app.grok.imagine.Action

// Variant 0 wraps an Action into an Event; any other variant forwards an InputRowEvent as is.
class EventRelay(
    val handler: ImagineComponent,
    val variant: Int,
) : ((Any) -> Unit) {
    override fun invoke(event: Any) {
        when (variant) {
            // A non-Action passed to variant 0 throws ClassCastException, so callers must pair the
            // argument type with the variant.
            0 -> handler.onEvent(Event(event as Action))
            else -> handler.onEvent(event as InputRowEvent)
        }
    }
}
