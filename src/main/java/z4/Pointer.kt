@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z4

// Compose UI's pointer input (androidx.compose.ui.input.pointer) under the shrunk names the decompiled callers use:
// r_2 = PointerInputChange, b_2 = HistoricalChange, K_2 = PointerInputScope (R0: its size, packed width-high),
// q_2.a / q_2.c = changedToDownIgnoreConsumed / changedToUpIgnoreConsumed, D_2.b = Modifier.pointerInput(key1, block).

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.pointerInput

typealias r_2 = PointerInputChange
typealias b_2 = HistoricalChange
typealias K_2 = PointerInputScope

val PointerInputScope.R0: Long get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)

object q_2 {
    @JvmStatic fun a(change: PointerInputChange): Boolean = change.changedToDownIgnoreConsumed()
    @JvmStatic fun c(change: PointerInputChange): Boolean = change.changedToUpIgnoreConsumed()
}

object D_2 {
    @JvmStatic fun b(modifier: Modifier, key1: Any?, block: PointerInputEventHandler): Modifier = modifier.pointerInput(key1, block)
}

// The change's members as ComposeSupport.addPointerInputChange reads them: b = uptimeMillis, k = historical, l = the
// position (packed, x high); a historical sample's a = uptimeMillis, c = its position (packed).
val PointerInputChange.b: Long get() = uptimeMillis
val PointerInputChange.k: List<HistoricalChange> get() = historical
val PointerInputChange.l: Long get() = position.packedValue
val HistoricalChange.a: Long get() = uptimeMillis
val HistoricalChange.c: Long get() = position.packedValue
