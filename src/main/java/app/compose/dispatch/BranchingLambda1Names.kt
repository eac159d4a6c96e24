package app.compose.dispatch

import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composition
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RectRulers
import androidx.compose.ui.layout.Ruler
import androidx.compose.ui.layout.RulerScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

/*
 * The members BranchingLambda1 calls under shrunk names, over the served classes: a ruler scope's coordinates and
 * values (kind 0), a layout's size packed (width high), a rectangle's rulers, a lifecycle's observers and state
 * (kind 6), a composition's content, a channel's close and receive (kind 7), and a placement with a z-index (kind 8).
 */

fun RulerScope.a(): LayoutCoordinates = coordinates

fun RulerScope.b(ruler: Ruler, value: Int) {
    ruler provides value.toFloat()
}

fun LayoutCoordinates.p(): Long = size.packedValue

/** A rectangle's rulers: a bottom, b left, c top, d right. */
fun RectRulers.a(): Ruler = bottom
fun RectRulers.b(): Ruler = left
fun RectRulers.c(): Ruler = top
fun RectRulers.d(): Ruler = right

/** An insets type's rulers: b the current ones, c the largest. */
val androidx.compose.ui.layout.WindowInsetsRulers.b: RectRulers get() = current
val androidx.compose.ui.layout.WindowInsetsRulers.c: RectRulers get() = maximum

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
fun Lifecycle.b(): Lifecycle.State = currentState

@Suppress("UNCHECKED_CAST")
fun Composition.A(content: Any) = setContent(content as @androidx.compose.runtime.Composable () -> Unit)

fun SendChannel<Any?>.p(cause: Throwable?, cancel: Boolean): Boolean = close(cause)

@Suppress("UNCHECKED_CAST")
fun SendChannel<Any?>.i(): ChannelResult<Any?> = (this as ReceiveChannel<Any?>).tryReceive()

/** A content transform's z-index, read as a value (kind 8). */
class ZIndexValue(private val value: Float) {
    fun h(): Float = value
}

val ContentTransform.c: ZIndexValue get() = ZIndexValue(targetContentZIndex)

fun Placeable.PlacementScope.g(placeable: Placeable, x: Int, y: Int, zIndex: Float) = with(this) { placeable.place(x, y, zIndex) }
