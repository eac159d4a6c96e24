package Bf

import kotlin.time.Duration

/** Kotlin's Duration members under their shrunk name (UiDispatchFunction kind 7, ComposeUtils.zoomableImage's
 * crossfade): c compareTo, h not negative, e whole milliseconds. */
object d_2 {
    @JvmStatic fun c(a: Duration, b: Duration): Int = a.compareTo(b)
    @JvmStatic fun h(duration: Duration): Boolean = !duration.isNegative()
    @JvmStatic fun e(duration: Duration): Long = duration.inWholeMilliseconds
}
