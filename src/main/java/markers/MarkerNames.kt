package markers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import com.halilibo.richtext.ui.OrderedMarkers
import com.halilibo.richtext.ui.RichTextScope
import com.halilibo.richtext.ui.UnorderedMarkers

// compose-richtext's list markers under their shrunk names (app/pager/ListMarkerFunction.kt kinds 4 and 5).

typealias MarkerScope = RichTextScope

/** Ordered markers drawn by [content] (a composable of the scope, the level and the index). */
@Suppress("UNCHECKED_CAST")
fun OrderedMarkerContent(content: ComposableLambda): OrderedMarkers =
    OrderedMarkers.content(content as @Composable RichTextScope.(Int, Int) -> Unit)

/** Unordered markers drawn by [content] (a composable of the scope and the level). */
@Suppress("UNCHECKED_CAST")
fun UnorderedMarkerContent(content: ComposableLambda): UnorderedMarkers =
    UnorderedMarkers.content(content as @Composable RichTextScope.(Int) -> Unit)
