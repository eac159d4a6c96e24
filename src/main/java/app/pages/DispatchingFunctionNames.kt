package app.pages

import androidx.compose.ui.geometry.isSimple

/** Maps a navigation state (pages, a stack, a result) to the child it shows (DispatchingFunction kinds 1, 3, 4, 7). */
typealias ChildMapper = (Any?) -> Any?

/** Compose's rounded-rectangle checks (a border's outline, DispatchingFunction kind 25). */
object ShapeUtils {
    /** Whether all four corners have the same radius. */
    @JvmStatic
    fun isSimple(rect: androidx.compose.ui.geometry.RoundRect): Boolean = rect.isSimple
}
