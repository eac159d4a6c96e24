package app.picker

import com.arkivanov.decompose.router.stack.StackNavigation
import conversation.ConversationId

/** A conversation picker: its stack, and what it tells of the conversation chosen. */
class ConversationPicker(val navigation: StackNavigation<Any>, val params: PickerParams)

/** What opened the picker; it is handed the chosen conversation. */
class PickerParams(val onConversationSelected: (ConversationId) -> Unit)

/** An image source handed on as it is. */
interface ImageSourceHolder

/** An option of a picker's menu (DispatchingLambda kind 18 hands it on when chosen). */
data class MenuOption(val id: String, val label: String)
