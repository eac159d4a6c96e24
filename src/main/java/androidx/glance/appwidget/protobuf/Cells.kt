package androidx.glance.appwidget.protobuf

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.AppTheme

/** One cell of a tab row's count cells: [text] (cell [index]), in the secondary text colour. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun d(text: String, index: Int) {
    Text(text, color = AppTheme.colors.textSecondary)
}
