/*
 * Maps the task screen's spacer, colour and text style names onto AppTheme's, so that screen
 * follows the current theme.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme.AppTheme

// The spacers, content colours and text styles the task screen (app/tasks3/TaskScreenComponents.kt) names, over AppTheme's.

@Composable fun InlineSpacer() = AppTheme.SpacerSmall()

/**
 * Gives the same 8 dp gap as InlineSpacer.
 */
@Composable fun ParagraphSpacer() = AppTheme.SpacerSmall()

/**
 * Gives a 24 dp gap.
 */
@Composable fun SectionSpacer() = AppTheme.SpacerLarge()

class AppContentColors(val primary: Color, val secondary: Color)

@Composable fun appContentColors(): AppContentColors = AppContentColors(AppTheme.colors.textPrimary, AppTheme.colors.textSecondary)

class AppTextStyles(val title: TextStyle, val body: TextStyle, val label: TextStyle)

/**
 * Takes titleMedium, bodyMedium and labelMedium, which AppTheme.typography fills from the theme's
 * h3, body2 and caption1.
 */
@Composable fun appTypography(): AppTextStyles = AppTheme.typography.let { AppTextStyles(it.titleMedium, it.bodyMedium, it.labelMedium) }
