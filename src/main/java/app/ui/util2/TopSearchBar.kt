/*
 * Implements a four-argument function so the search bar can be stored as a value and called with a
 * scope, an item, a composer and flags. Its invoke runs a composable body on that composer. The
 * body remembers a shared content state under the item's key and puts it on a full-width row, so
 * the bar takes part in shared-element transitions for that key.
 */
package app.ui.util2

import ai.x.grok.R
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.icons.AppIcon
import app.model.SharedItem
import app.theme.AppTheme
import app.transition.AnimatedSharedScope
import app.transition.sharedElementDefault
import icons.ImageIconResource

/**
 * The main screen's top search bar (UiUtilsKt.showTopSearchBar, drawn by ContentLambda case 0 in a shared-transition
 * scope): a rounded field with the search icon and its hint, sharing its bounds under the item's key.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
object TopSearchBar : (AnimatedSharedScope, SharedItem, Composer, Int) -> Unit {
    /**
     * The unchecked cast gives the composable lambda its (Composer, Int) form so it can run on the
     * given composer; changed is not passed on.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedSharedScope, item: SharedItem, composer: Composer, changed: Int) =
        (@Composable {
            // The key links this row to any other shared element in the scope that uses the same
            // key.
            val shared = scope.rememberSharedContentState(item.key)
            // The shared-element modifier comes before background and padding, so the whole
            // rounded surface, padding included, is what transitions.
            Row(
                scope.sharedElementDefault(Modifier.fillMaxWidth(), shared, 0)
                    .background(AppTheme.colors.surface, AppTheme.shapes.extraLarge).padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AppIcon(ImageIconResource(R.drawable.search_24dp, false), null)
                Text(stringResource(R.string.search_hint), Modifier.padding(start = 12.dp), color = AppTheme.colors.textSecondary)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
}
