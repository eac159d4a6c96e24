package toggles

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A toggles page's three switches. */
data class Toggles(val first: Boolean, val second: Boolean, val third: Boolean)

/** A toggles page's state: its switches, the first shown only when [showFirst]. */
data class ToggleSettingsState(val showFirst: Boolean, val toggles: Toggles)

/** A toggles page: its switches change [state]; its two actions run what it is built with. */
class ToggleSettingsViewModel(initial: ToggleSettingsState, private val onFirstAction: () -> Unit, private val onSecondAction: () -> Unit) {
    val state: MutableState<ToggleSettingsState> = mutableStateOf(initial)

    fun onToggle(index: Int, checked: Boolean) {
        val toggles = state.value.toggles
        state.value = state.value.copy(toggles = when (index) {
            0 -> toggles.copy(first = checked)
            1 -> toggles.copy(second = checked)
            else -> toggles.copy(third = checked)
        })
    }

    fun onAction(index: Int) = if (index == 4) onFirstAction() else onSecondAction()
}

/** A switch's change: [kind] 0, 1 or 2 is the switch. */
class ToggleChangeCallback(val viewModel: ToggleSettingsViewModel, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = viewModel.onToggle(kind, p1)
}

/** An action item's click: [kind] 4 the first action, 5 the second. */
class ToggleClickAction(val viewModel: ToggleSettingsViewModel, val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.onAction(kind)
}

/** The page's two action items' labels (string ids). */
object ToggleSettingsContent {
    @JvmField val firstAction: Int = ai.x.grok.R.string.toggle_setting_first_action
    @JvmField val secondAction: Int = ai.x.grok.R.string.toggle_setting_second_action
}
