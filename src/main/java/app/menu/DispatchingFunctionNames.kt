package app.menu

import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates

/** The accepted media types of a content receiver, as a function (DispatchingFunction kind 10). */
typealias AttachHandler = () -> Any?

/** A context menu's anchor (DispatchingFunction kind 9): the bounds its state holds and its own coordinates. */
class PagesNavOwner(@JvmField val state: MenuBoundsState, @JvmField val layoutProvider: CoordinatesProvider)

/** The menu's bounds as a state. */
class MenuBoundsState(@JvmField val boundsState: State<Any?>)

/** Where a node's coordinates come from (null while it is not placed). */
fun interface CoordinatesProvider {
    fun coordinates(): LayoutCoordinates?
}
