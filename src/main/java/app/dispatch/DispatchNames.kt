@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import androidx.compose.ui.text.font.FontSynthesis

// Names app/dispatch/CallbackDispatcher uses in its own package.

/** A view's state as CallbackDispatcher kind 0 hands it on, the new one with the one before (no file shows more). */
interface ViewState

/** The synthesis flags as a number (Compose's FontSynthesis value: 0 none, 1 weight, 2 style, 65535 all). */
val FontSynthesis.flags: Int get() = value
