// Stands in for the Intercom SDK's conversation kebab menu (not served): a menu item's click, which closes the menu
// and hands the item on.
package io.intercom.android.sdk.m5.conversation.ui.components

import io.intercom.android.sdk.m5.conversation.states.HeaderMenuItem

object ConversationKebabKt {
    @JvmStatic
    fun b(onItemClick: (Any?) -> Unit, item: HeaderMenuItem, onDismiss: (Any?) -> Unit): Any {
        onDismiss(false)
        onItemClick(item)
        return Unit
    }
}
