package input

/** A pointer event, as a conditional callback receives it (ConditionalCallbackLambda 1). */
typealias InputEvent = androidx.compose.ui.input.pointer.PointerEvent
