// Stand-in for vico's Compose theme (com.patrykandpatrick.vico:compose): the colours charts draw their lines and text in.
package com.patrykandpatrick.vico.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

class VicoTheme(val lineColor: Color, val textColor: Color)

val LocalVicoTheme = staticCompositionLocalOf { VicoTheme(Color.Gray.copy(alpha = 0.4f), Color.Black) }

val vicoTheme: VicoTheme
    @Composable get() = LocalVicoTheme.current
