package tracking

import android.graphics.Typeface
import androidx.compose.runtime.State

/**
 * A typeface resolved while a paragraph was built, linked to the ones resolved before it ([next]); it is stale once
 * its state no longer holds the typeface it was built with.
 */
class TypefaceTracker(private val resolved: State<Any>, val next: TypefaceTracker?) {
    private val initial: Any = resolved.value

    fun typeface(): Typeface = initial as Typeface

    val isStale: Boolean get() = resolved.value !== initial || (next != null && next.isStale)
}
