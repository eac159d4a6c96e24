package app.chat

/**
 * The chat screen's state as the decompiled frames (SuspendRefreshAction, StateRestartContinuation) name it; the
 * screen's state, SearchScreenState, is one.
 */
interface ChatUiState {
    companion object {
        /**
         * The frames' copy with defaults: a clear bit of [mask] takes that position's argument. The frames' state has
         * 14 positions; the one they set, 9 (cleared once a camera permission request starts), is the permission
         * dialog's visibility (guess). No frame shows which fields the other positions are, so their values stay.
         */
        @JvmStatic
        @JvmName("copy\$default")
        @Suppress("UNUSED_PARAMETER")
        fun copyDefault(
            state: ChatUiState, p0: Any?, p1: Boolean, p2: Boolean, p3: Any?, p4: Boolean, p5: Boolean, p6: Any?,
            p7: Boolean, p8: Any?, dialogVisible: Boolean, p10: Boolean, p11: Boolean, p12: Boolean, p13: Any?, mask: Int,
        ): ChatUiState {
            val screen = state as SearchScreenState
            return if (mask and (1 shl 9) == 0) screen.copy(isDialogVisible = dialogVisible) else screen
        }
    }
}
