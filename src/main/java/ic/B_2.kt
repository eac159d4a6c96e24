// Stand-in for vico's R8-renamed chart pointer step (not served for the JVM; nav2.ActionLambda kind 4 calls it with
// the chart's scroll, zoom and ranges, an animatable and a (delta, released) pair). Guess from the call: while scrolling
// is on, a drag moves the scroll by the delta at the current zoom, kept in the ranges; a release snaps the animatable
// to where the scroll stopped.
package ic

import com.patrykandpatrick.vico.core.cartesian.c_2
import com.patrykandpatrick.vico.core.cartesian.n_2
import com.patrykandpatrick.vico.core.cartesian.r_2

fun B_2(scrollEnabled: Boolean, scroll: n_2, zoom: r_2, ranges: c_2, animatable: d3.n_2, delta: Float, released: Boolean) {
    if (!scrollEnabled) return
    scroll.value = (scroll.value + delta * zoom.value).coerceIn(0f, ranges.maxScroll)
    if (released) kotlinx.coroutines.runBlocking { animatable.snapTo(scroll.value) }
}
