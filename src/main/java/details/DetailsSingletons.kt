package details

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object DetailsSingletons {
    /** A details row's entry: its text. */
    @JvmField val content: @Composable (String) -> Unit = { Text(it) }
}
