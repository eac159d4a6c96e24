package app.grok

import com.arkivanov.decompose.router.slot.SlotNavigation

/**
 * An overlay shown in a slot (written from ActionDispatcher kind 0): its navigation and its arguments, whose
 * callback runs once the overlay is dismissed.
 */
class OverlayComponent(val navigation: SlotNavigation<Any>, val args: OverlayArgs)

class OverlayArgs(val callback: () -> Unit)

/** The overlay's navigation steps: [transformer] empties the slot (dismisses the overlay). */
object OverlayLambdas {
    val transformer: (Any?) -> Any? = { null }
}

/** A navigation's completion callback; kind 4 does nothing once the slot changed. */
class OverlayLambda(@JvmField val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(newConfiguration: Any?, oldConfiguration: Any?) = Unit
}
