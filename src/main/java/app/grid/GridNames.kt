package app.grid

import androidx.compose.foundation.lazy.grid.GridItemSpan

/** A grid's scroll position: the first visible item's index and its offset (each an IntCell, SwitchLambda 2 saves them). */
class ScrollPosition(val index: Any, val offset: Any)

/** A lazy grid's state as its saver reads it. */
class GridState(val scrollPosition: ScrollPosition)

/** A grid item's span from its packed value (the span in the low bits, app.span.SpanPacking). */
@Suppress("FunctionName")
fun ItemSpan(packed: Long): GridItemSpan = GridItemSpan(packed.toInt())
