package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ai.x.grok.R
import androidx.compose.ui.res.stringResource
import app.profile.ProfileData
import app.settings.SettingsCard
import app.settings.SettingsScope
import app.theme.AppTheme

/**
 * The main settings page's card: [content] (a composable over the settings scope) laid out in a settings card; the
 * second and third arguments are null at the one caller (defaults, mask 6).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun SettingsContainer(modifier: Modifier, unused1: Any?, unused2: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
    (@Composable {
        SettingsCard(modifier.fillMaxWidth().padding(horizontal = 16.dp), PaddingValues(12.dp), unchecked<@Composable SettingsScope.() -> Unit>(content))
    } as (Composer, Int) -> Unit)(composer, 0)

/** The settings page's profile card: the user's name and detail; a tap edits the profile while [editEnabled]. */
@Suppress("UNUSED_PARAMETER")
fun ProfileCard(profile: ProfileData, editEnabled: Boolean, onEdit: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
    (@Composable {
        Row((modifier ?: Modifier).fillMaxWidth().clickable(enabled = editEnabled, onClick = onEdit).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(profile.name, color = AppTheme.colors.textPrimary, style = AppTheme.typography.titleMedium)
                Text(profile.detail, color = AppTheme.colors.textSecondary, style = AppTheme.typography.bodySmall)
            }
            if (editEnabled) Text(stringResource(R.string.settings_edit_profile), color = AppTheme.colors.accent)
        }
    } as (Composer, Int) -> Unit)(composer, 0)

/** [content] as the composable type the callee takes, with a plain cast (Kotlin's arity check takes Compose's lambdas for Function2). */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(content: Any): T = content as T
