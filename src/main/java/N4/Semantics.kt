package N4

// Compose UI's semantics under the shrunk names the decompiled callers use: C_2 =
// SemanticsPropertyReceiver, n_2 = SemanticsConfiguration (l = set), k_2 = Role, a_2 =
// AccessibilityAction, p.b = Modifier.semantics, z_2 = the property setters, m_2 = SemanticsActions' keys.

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex

typealias C_2 = SemanticsPropertyReceiver
typealias n_2 = SemanticsConfiguration
typealias k_2 = Role
typealias a_2<T> = AccessibilityAction<T>

private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList, Role.ValuePicker, Role.Carousel)

fun <T> SemanticsConfiguration.l(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

object p {
    @JvmStatic fun b(modifier: Modifier, mergeDescendants: Boolean, properties: (Any?) -> Any?): Modifier =
        modifier.semantics(mergeDescendants) { properties(this) }
}

object z_2 {
    @JvmStatic fun h(receiver: SemanticsPropertyReceiver, role: Int) { receiver.role = roles[role] }
    @JvmStatic fun b(receiver: SemanticsPropertyReceiver, action: Function0<*>) { receiver.onClick(null) { action() as Boolean } }
    @JvmStatic fun l(receiver: SemanticsPropertyReceiver, index: Float) { receiver.traversalIndex = index }
    @JvmStatic fun e(description: String, receiver: SemanticsPropertyReceiver) { receiver.contentDescription = description }
}

object m_2 {
    @JvmField val s = SemanticsActions.Expand
    @JvmField val t = SemanticsActions.Collapse
    @JvmField val u = SemanticsActions.Dismiss
}

/** AccessibilityAction(label, action) over a decompiled no-argument lambda whose invoke answers whether it was handled. */
fun a_2(label: String?, action: Function0<*>): AccessibilityAction<() -> Boolean> = AccessibilityAction(label) { action() as Boolean }

/** A semantics node (BranchingLambda2 case 7 hands one on with its id). */
typealias s_2 = androidx.compose.ui.semantics.SemanticsNode
