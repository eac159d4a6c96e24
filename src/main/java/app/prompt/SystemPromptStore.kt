package app.prompt

import com.arkivanov.decompose.router.stack.StackNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** A picker's chosen id: [events] is its stack, [scope] the scope its work runs in. */
class SystemPromptStore(val events: StackNavigation<Any>, val scope: CoroutineScope) {
    val selectedId = MutableStateFlow<String?>(null)
    val confirmed = MutableStateFlow(false)

    /** Takes [id] as the chosen one; [confirmed] tells whether the choice is final. */
    fun updateId(id: String, confirmed: Boolean) {
        selectedId.value = id
        this.confirmed.value = confirmed
    }
}
