package sg

import androidx.compose.ui.geometry.Offset

/** The zoomable content's tap node (app/render/PointerInputHandler.kt kind 6): [L0] whether it takes taps, its tap and double-tap actions. */
class a0_2(
    @JvmField var L0: Boolean = true,
    @JvmField val onTap: ((Offset) -> Unit)? = null,
    @JvmField val onDoubleTap: ((Offset) -> Unit)? = null,
)
