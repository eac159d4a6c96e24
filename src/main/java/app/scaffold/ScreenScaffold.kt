package app.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme

/** A screen with [topBar] above [content]; the content gets the padding that keeps it clear of the bar. */
@Composable
fun ScreenScaffold(modifier: Modifier, topBar: @Composable () -> Unit, content: @Composable (PaddingValues) -> Unit) {
    Scaffold(modifier = modifier, topBar = topBar, containerColor = AppTheme.colors.background, content = content)
}
