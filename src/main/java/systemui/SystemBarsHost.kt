package systemui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import systembars.LocalSystemBarsMode
import systembars.SystemBarsMode

/** Draws [content] under the system bars' [mode], which the screens inside it read (LocalSystemBarsMode). */
@Composable
fun SystemBarsHost(mode: SystemBarsMode, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalSystemBarsMode provides mode, content = content)
}
