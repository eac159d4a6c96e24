@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.tasks3

/** Compose foundation's TextDragObserver under its shrunk name (helpers/ComposeUtils.pointerInputContainer). */
typealias J0_2 = androidx.compose.foundation.text.TextDragObserver
