package b5

// Compose text style (androidx.compose.ui.text.style) under the shrunk names the decompiled callers use:
// y_2 TextAlign (y_2(3) Center, y_2(5) Start ...).

import androidx.compose.ui.text.style.TextAlign

typealias y_2 = TextAlign

/** A heading's line break, as its packed Int (guess: no file says which line break the slot's text takes). */
object n_2 {
    @JvmField val d = androidx.compose.ui.text.style.LineBreak.Heading.hashCode()
}
