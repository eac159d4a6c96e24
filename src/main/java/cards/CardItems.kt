package cards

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
}
