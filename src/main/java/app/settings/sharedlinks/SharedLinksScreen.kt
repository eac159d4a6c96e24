package app.settings.sharedlinks

import ai.x.grok.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.scaffold.ScreenScaffold
import app.sharelink.ShareLinkComponent
import app.sharelink.ShareLinkModuleState
import app.theme.AppTheme

/** The shared links page: its top bar (back) over the store's links, each with its title, address and revoke. */
@Composable
internal fun SharedLinksScreen(component: ShareLinkComponent, modifier: Modifier) {
    val state = component.store.uiState.collectAsState().value
    ScreenScaffold(modifier, topBar = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("←", Modifier.clickable(onClick = component.callbacks::onBack).padding(16.dp), color = AppTheme.colors.textPrimary)
            Text(stringResource(R.string.settings_shared_links), color = AppTheme.colors.textPrimary, style = AppTheme.typography.titleLarge)
        }
    }) { padding ->
        Column(Modifier.padding(padding).padding(horizontal = 16.dp)) {
            if (state is ShareLinkModuleState.Content) {
                for (item in state.items) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f).padding(vertical = 8.dp)) {
                            Text(item.card.title, color = AppTheme.colors.textPrimary, style = AppTheme.typography.bodyLarge)
                            Text(item.card.url, color = AppTheme.colors.textSecondary, style = AppTheme.typography.bodySmall)
                        }
                        // While its revoke runs (selected) the link shows no button.
                        if (!item.selected) TextButton({ component.revoke(item.card) }) { Text(stringResource(R.string.share_link_revoke)) }
                    }
                }
            }
        }
    }
}
