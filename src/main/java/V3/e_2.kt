@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package V3

// Compose runtime's MutableVector under its shrunk name (r8/FeedbackEvent.highlightRanges): Z its size, g its list view.

typealias e_2 = androidx.compose.runtime.collection.MutableVector<Any?>

val e_2.Z: Int get() = size
fun e_2.g(): List<Any?> = asMutableList()
