package cards

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.PremiumUpsellItem
import app.models.ModelItem

/** The model list's cards as app/common's ActionLambda (kind 0) calls them from Java. */
object CardItems {
    /** The model list's upgrade row (app.compose.PremiumUpsellItem); [onClick] gets null. */
    @JvmStatic
    fun PremiumUpsell(changed: Int, composer: Composer, modifier: Modifier, onClick: (ModelItem?) -> Unit) =
        (@Composable { PremiumUpsellItem(onClick, modifier) } as (Composer, Int) -> Unit)(composer, 0)
    /**
     * A list row (material3's ListItem): [icon], [title] over [subtitle], [label] and [trailing] at its end; a tap runs
     * [onClick] while [enabled]; a [selected] row takes the container's selected colour.
     */
    @JvmStatic
    fun ListItem(
        title: String, onClick: () -> Any?, modifier: Modifier?, icon: icons.ImageIconResource?, subtitle: String?, label: String?,
        trailing: Function2<*, *, *>?, enabled: Boolean, selected: Boolean, composer: Composer, changed: Int,
    ) = (@Composable {
        @Suppress("UNCHECKED_CAST")
        androidx.compose.material3.ListItem(
            headlineContent = { androidx.compose.material3.Text(title) },
            modifier = (modifier ?: Modifier).then(
                Modifier.clickable(enabled = enabled) { onClick() },
            ),
            supportingContent = subtitle?.let { { androidx.compose.material3.Text(it) } },
            leadingContent = icon?.let { { app.icons.AppIcon(it, null) } },
            trailingContent = if (label == null && trailing == null) null else {
                {
                    androidx.compose.foundation.layout.Row {
                        label?.let { androidx.compose.material3.Text(it) }
                        trailing?.let { (it as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0) }
                    }
                }
            },
            colors = if (selected) {
                androidx.compose.material3.ListItemDefaults.colors(
                    containerColor = androidx.compose.material3.MaterialTheme.colorScheme.secondaryContainer,
                )
            } else {
                androidx.compose.material3.ListItemDefaults.colors()
            },
        )
    } as (Composer, Int) -> Unit)(composer, 0)
}
