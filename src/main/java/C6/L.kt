package C6

import ae.r_2
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui3.O

/** The prompt panel's background over its backdrop: drawn plainly in [color]. */
fun Modifier.L(backdrop: r_2, color: Color, style: O): Modifier = background(color)
