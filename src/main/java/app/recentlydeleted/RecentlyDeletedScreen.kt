package app.recentlydeleted

import ai.x.grok.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.privacy.PrivacyComponent
import app.scaffold.ScreenScaffold
import app.theme.AppTheme

/** The recently deleted conversations page: its top bar (back); no file shows what it lists. */
@Composable
fun RecentlyDeletedScreen(component: PrivacyComponent, modifier: Modifier) {
    ScreenScaffold(modifier, topBar = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("←", Modifier.clickable(onClick = component.callbacks::onBack).padding(16.dp), color = AppTheme.colors.textPrimary)
            Text(stringResource(R.string.settings_recently_deleted), color = AppTheme.colors.textPrimary, style = AppTheme.typography.titleLarge)
        }
    }) { }
}
