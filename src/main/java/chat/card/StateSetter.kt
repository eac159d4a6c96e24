package chat.card
import T3.*

import tabs.Tab

/**
 * Stores the picked item and tab, then sets the visibility flag.
 * [kind] 0 expects an [Agent]; any other value expects a [DecisionItem].
 */
internal class StateSetter(
    val selectedItemState: T3.i0_2<Any?>,
    val tabState: T3.i0_2<Tab?>,
    val sheetVisible: T3.i0_2<Boolean>,
    val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(selected: Any?, tab: Any?) {
        // The casts throw ClassCastException if selected or tab is not of the type that kind
        // implies.
        when (kind) {
            0 -> {
                val agent = selected as Agent
                val agentTab = tab as Tab
                selectedItemState.value = agent
                tabState.value = agentTab
                // The flag is set last, so the item and tab are already stored when it turns true.
                sheetVisible.value = true
            }
            else -> {
                val decisionItem = selected as DecisionItem
                val decisionTab = tab as Tab
                selectedItemState.value = decisionItem
                tabState.value = decisionTab
                sheetVisible.value = true
            }
        }
    }
}
