package panel

import kotlinx.coroutines.flow.MutableStateFlow

/** A panel's items, as ContentLambda's case 1 lists them. */
class PanelState(val items: List<String>)

/** Keeps the item last selected on a panel. */
class PanelViewModel {
    val selected = MutableStateFlow<String?>(null)

    fun onItemSelected(item: String) {
        selected.value = item
    }
}
