package app.gestures

import kotlin.math.abs

// Foundation's gesture types under the names LambdaDispatcher's scroll kinds (10, 11, 14) use.

typealias ScrollScope = androidx.compose.foundation.gestures.ScrollScope
typealias Orientation = androidx.compose.foundation.gestures.Orientation

/** A scroll that nests: hands [delta] on and tells how much was consumed (foundation keeps its own internal). */
fun interface NestedScrollScope {
    fun scrollBy(delta: Float): Float
}

/** Under half a pixel: too small to scroll by. */
fun isNegligible(delta: Float): Boolean = abs(delta) < 0.5f
