package handles

import androidx.compose.runtime.State

/** How the text is being touched. */
enum class HandleInputMode { Touch, Keyboard }

/** A selection handle (TaskDispatcher kind 6): enabled, its manager, the text, which handle, its size. */
class HandleNode(
    @JvmField val enabled: Boolean,
    @JvmField val manager: HandleManager,
    @JvmField val textState: Any?,
    @JvmField val handleKind: Int,
    @JvmField val sizeState: State<Any?>,
)

/** The selection's manager: how the text is being touched. */
class HandleManager(@JvmField val inputMode: State<Any?>)
