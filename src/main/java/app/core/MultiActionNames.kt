package app.core

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import app.util3.ViewUtils
import lazylayout.PrefetchScope
import textfield.TextEditState

// The members app/core/MultiAction calls on the served types and on the project's helpers.

/** Replaces [start] until [end] of [buffer] with [replacement] (the input method's commit). */
fun ViewUtils.replaceTextInRange(buffer: TextEditState, start: Int, end: Int, replacement: String) =
    buffer.replace(start, end, replacement)

/** The value's text with its styles. */
val TextFieldValue.styledText: AnnotatedString get() = annotatedString

/** How many items the nested list asks to prefetch (-1: the strategy's own count). */
val PrefetchScope.requestedCount: Int get() = nestedPrefetchItemCount

/** Schedules the prefetch of item [index]. */
fun PrefetchScope.schedule(index: Int) = schedulePrefetch(index)
