package ui.card

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

// The card composables' names for the theme's text styles (AppTheme.typography).
val Typography.headline: TextStyle get() = headlineLarge
val Typography.title: TextStyle get() = titleMedium
val Typography.body: TextStyle get() = bodyMedium
val Typography.caption: TextStyle get() = labelMedium
