package app.ui.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ButtonRenderer {
    /** A footer: [title] at the start, [actions] at the end of one row. */
    @Composable
    fun renderFooter(modifier: Modifier, title: @Composable () -> Unit, actions: @Composable () -> Unit) =
        Row(modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            title()
            actions()
        }
}
