package subscription

import ai.x.grok.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cyrivel.CyriVelComponent
import cyrivel.PurchaseRequest
import cyrivel.TierState
import cyrivel.processPurchase

/** The upgrade screen's component (the upgrade slot's CyriVelComponent). */
typealias SubscriptionComponent = CyriVelComponent

/** What the upgrade screen's content shows: the two tiers on offer and whether billing is busy. */
interface SubscriptionState {
    val primaryOffer: TierState?
    val secondaryOffer: TierState?
    val isLoading: Boolean
}

/** kind 1: the subscribe button buys the primary tier (guess: the button names no tier; the picker's choice buys its own). */
class ComponentAction(val component: SubscriptionComponent, val kind: Int) : () -> Unit {
    override fun invoke() {
        val offer = component.state.value.primaryOffer ?: return
        CyriVelComponent.processPurchase(component, PurchaseRequest(offer.offer.id))
    }
}

object SubscriptionContent {
    /** The subscribe button's label. */
    @JvmField val buttonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.upgrade_subscribe)) }
}

object SubscriptionUi {
    /** The tiers on offer, each a row that hands its tier to [onSelect] when tapped; a bought tier says so. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun offerPicker(onSelect: Function1<*, *>, modifier: Modifier?, primary: TierState?, secondary: TierState?, composer: Composer, changed: Int) =
        (@Composable {
            Column(modifier ?: Modifier) {
                for (tier in listOfNotNull(primary, secondary)) {
                    val label = if (tier.purchased) stringResource(R.string.upgrade_purchased, tier.offer.id) else tier.offer.id
                    Text(label, Modifier.fillMaxWidth().clickable { (onSelect as (Any?) -> Unit)(tier) }.padding(vertical = 12.dp))
                }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
}
