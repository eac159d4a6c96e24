package app.maps.ui

// Compose's semantics under the names BranchingLambda kind 4 uses for a media panel's tap target: the receiver it
// fills (MediaPanelRequests, MediaPanelConfiguration), the click action's key (MediaPanelConfig.clickAction) and
// value (Holder: a label and the action), the role and the description (MediaPanelDefaults).

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

typealias MediaPanelRequests = SemanticsPropertyReceiver
typealias MediaPanelConfiguration = SemanticsPropertyReceiver
typealias Holder = AccessibilityAction<() -> Boolean>

object MediaPanelConfig {
    val clickAction = SemanticsActions.OnClick
}

object MediaPanelDefaults {
    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)

    /** Sets the role by its number (0 a button). */
    fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = roles[role]
    }

    fun setDescription(description: String, receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
    }
}
