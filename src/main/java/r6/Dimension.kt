package r6

// Glance's Dimension under its shrunk names: b_2(dp) = Dimension.Dp, c_2.a = Expand, d_2.a = Fill.

import androidx.compose.ui.unit.dp
import androidx.glance.layout.Dimension

fun b_2(dp: Float): Dimension = Dimension.Dp(dp.dp)

object c_2 { @JvmField val a: Dimension = Dimension.Expand }
object d_2 { @JvmField val a: Dimension = Dimension.Fill }
