package app.render

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Text drawn in a colour passed packed (Compose's Color value as a Long). */
object TextComposables {
    @Composable
    fun text(text: String, color: Long) {
        Text(text, color = Color(color.toULong()))
    }
}
