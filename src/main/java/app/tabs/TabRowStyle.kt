package app.tabs

import androidx.compose.ui.graphics.Color

/** How a tab row draws its selected tab's indicator. */
data class TabRowStyle(val indicatorColor: Color)
