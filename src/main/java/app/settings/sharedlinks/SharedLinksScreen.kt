/*
 * Collects the share-link store's UI state and maps it to a ShareLinksState. It draws that state
 * as the page body under a top bar that holds a back arrow and the page title.
 */
package app.settings.sharedlinks

import ai.x.grok.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.compose.ResolvedPromptState
import sharelinks.ShareLinkRow
import sharelinks.ShareLinksEmpty
import sharelinks.ShareLinksInitial
import sharelinks.ShareLinksLoaded
import sharelinks.ShareLinksState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.scaffold.ScreenScaffold
import app.sharelink.ShareLinkComponent
import app.sharelink.ShareLinkModuleState
import app.theme.AppTheme

/** The shared links page: its top bar (back) over the store's links, each with its title and revoke. */
@Composable
internal fun SharedLinksScreen(component: ShareLinkComponent, modifier: Modifier) {
    // Reading value during composition subscribes the screen, so each new store state recomposes
    // it.
    val state = component.store.uiState.collectAsState().value
    ScreenScaffold(modifier, topBar = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The arrow is clickable text that calls onBack. Because padding follows clickable,
            // the 16dp around the arrow is part of the touch area.
            Text("←", Modifier.clickable(onClick = component.callbacks::onBack).padding(16.dp), color = AppTheme.colors.textPrimary)
            Text(stringResource(R.string.settings_shared_links), color = AppTheme.colors.textPrimary, style = AppTheme.typography.titleLarge)
        }
    }) { padding ->
        // The page body is the first commit's (ResolvedPromptState kind 26) over the store's links.
        val links = remember(state) {
            // Remembered per state, so the mapping reruns only when the store emits a different
            // state. Loading maps to the initial view. A failure and an empty list both map to the
            // empty view. Otherwise each item becomes a row with its card id, title and selected
            // flag.
            mutableStateOf(ShareLinksState(when (state) {
                ShareLinkModuleState.Loading -> ShareLinksInitial
                is ShareLinkModuleState.Failed -> ShareLinksEmpty
                is ShareLinkModuleState.Content ->
                    if (state.items.isEmpty()) ShareLinksEmpty
                    else ShareLinksLoaded(state.items.map { ShareLinkRow(it.card.id, it.card.title, it.selected) }, false)
            }))
        }
        // Passes the scaffold's padding, the current composer and 0 for the changed flags to the
        // body lambda, which draws from the remembered links.
        ResolvedPromptState(26, component, links).invoke(padding, currentComposer, 0)
    }
}
