/*
 * Draws a settings card as one column with the theme's surface colour, large shape and inner
 * padding. Its content runs with a SettingsScope receiver, so the section header and item helpers
 * can only be called inside a card.
 */
package app.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/** The column a settings card lays its sections and items in. */
interface SettingsScope : ColumnScope

/**
 * Passes every ColumnScope member on to the real column's scope, so weight and align used inside
 * the card act on the card's Column.
 */
private class CardScope(column: ColumnScope) : SettingsScope, ColumnScope by column

/** A rounded card of settings sections; [content] is laid out top to bottom inside [contentPadding]. */
@Composable
fun SettingsCard(modifier: Modifier, contentPadding: PaddingValues, content: @Composable SettingsScope.() -> Unit) {
    // The background comes before the padding, so the surface covers the padded area and the
    // content sits inset within it.
    Column(modifier.background(AppTheme.colors.surface, AppTheme.shapes.large).padding(contentPadding)) {
        CardScope(this).content()
    }
}

@Composable
fun SettingsScope.SettingsSectionHeader(text: String) {
    Text(text, Modifier.padding(start = 4.dp, top = 12.dp, bottom = 4.dp), color = AppTheme.colors.textSecondary, style = AppTheme.typography.labelMedium)
}

@Composable
fun SettingsScope.SettingsItem(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxWidth().padding(vertical = 4.dp)) { content() }
}
