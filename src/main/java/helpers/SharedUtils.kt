package helpers

import android.os.Bundle

/** Helpers the decompiled calls share (TaskDispatcher kinds 6, 23). */
object SharedUtils {
    /** Where a selection handle sits (packed offset): guess: at the handle's size from the text's start, below it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun handleOffset(textState: Any?, manager: Any?, handleKind: Int, packedSize: Long): Long = packedSize and 0xffffffffL

    @JvmStatic
    fun makeBundle(): Bundle = Bundle()
}
