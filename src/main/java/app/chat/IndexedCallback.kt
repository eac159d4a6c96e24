package app.chat

import app.root.MainConfig
import app.root.RootComponent
import com.arkivanov.decompose.router.stack.replaceAll
import cyrivel.CyriVelComponent
import cyrivel.PurchaseRequest
import cyrivel.TierState
import cyrivel.processPurchase

/**
 * kind 1: the menu opens a conversation (its id) on the root's main screen, closing the menu; kind 8: the upgrade
 * screen's offer picker buys the tier it was handed.
 */
class IndexedCallback(val kind: Int, val receiver: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) = when (kind) {
        8 -> CyriVelComponent.processPurchase(receiver as CyriVelComponent, PurchaseRequest((value as TierState).offer.id))
        else -> (receiver as RootComponent).navigation.replaceAll(MainConfig(chatId = value as String?))
    }
}
