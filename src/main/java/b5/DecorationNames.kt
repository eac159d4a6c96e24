package b5

// Compose's text decorations and resolved text direction under the shrunk names helpers/ComposeUtils.kt and
// r8/FeedbackEvent.kt use:
// A_2.c underline, A_2.d line-through; w_2 = ResolvedTextDirection.

import androidx.compose.ui.text.style.TextDecoration

object A_2 {
    @JvmField val c: TextDecoration = TextDecoration.Underline
    @JvmField val d: TextDecoration = TextDecoration.LineThrough
}

typealias w_2 = androidx.compose.ui.text.style.ResolvedTextDirection
