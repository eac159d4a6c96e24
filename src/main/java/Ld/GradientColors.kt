package Ld

// The app's gradient colour sets (r8/FeedbackEvent.ComposeColors), as Z7.j_2 values: b_2 builds one (a mask bit set
// keeps that colour's default), g_2 and h_2 are two fixed sets, c_2.a the icon a confirmation dialog shows.
// Guess: no file gives their colours, which are placeholders.

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private fun argb(value: Long): Long = Color(value).value.toLong()

/** A gradient from [primary] and [secondary]; mask bit 4 keeps [radial]'s default (none), bit 8 [fourth]'s (none). */
fun b_2(primary: Long, secondary: Long, radial: Long, mask: Int): Z7.j_2 = Z7.j_2(
    primary,
    secondary,
    if (mask and 4 != 0) Color.Transparent.value.toLong() else radial,
    Color.Transparent.value.toLong(),
)

object g_2 {
    @JvmField val a = Z7.j_2(argb(0xFF1D9BF0), argb(0xFF7856FF), argb(0x331D9BF0), Color.Transparent.value.toLong())
}

object h_2 {
    @JvmField val a = Z7.j_2(argb(0xFFF91880), argb(0xFFFFD400), argb(0x33F91880), Color.Transparent.value.toLong())
}

object c_2 {
    /** A plain round mark (placeholder art). */
    @JvmField val a: ImageVector = ImageVector.Builder("Mark", 24.dp, 24.dp, 24f, 24f).apply {
        path(fill = androidx.compose.ui.graphics.SolidColor(Color.Black)) {
            moveTo(12f, 2f)
            arcTo(10f, 10f, 0f, true, true, 11.99f, 2f)
            close()
        }
    }.build()
}
