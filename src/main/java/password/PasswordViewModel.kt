package password

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** What the password page sends (ReferenceDispatcher kind 11). */
sealed interface PasswordAction

data class ShowItemDialog(val id: String) : PasswordAction

data class ConfirmItem(val id: String) : PasswordAction

data class SelectItem(val id: String) : PasswordAction

data class SubmitItem(val id: String) : PasswordAction

data object NavigateBack : PasswordAction

data object CloseDialog : PasswordAction

data object ClearPending : PasswordAction

data object OpenTarget : PasswordAction

/** The dialog the page shows: an item's, or none. */
data class ItemDialog(val id: String)

data object NoDialog

/** The item waiting to be submitted, or none. */
data class PendingItem(val id: String)

data object NoPending

/** The page's state: its items, its dialog and its pending item. */
data class PasswordUiState(val items: Any?, val dialog: Any?, val pending: Any?) {
    companion object {
        /** The data class's copy in its default-arguments form: bit 1 of [mask] keeps the dialog, bit 2 the pending item. */
        @JvmStatic
        fun copyOf(state: PasswordUiState, dialog: Any?, pending: Any?, mask: Int) =
            PasswordUiState(state.items, if (mask and 2 != 0) state.dialog else dialog, if (mask and 4 != 0) state.pending else pending)
    }
}

/** The service's state once loaded, with the target it opens. */
data class LoadedState(val target: Any?)

/** The page's service: runs one task an item at a time, and opens the loaded target. */
interface PasswordService {
    val scope: CoroutineScope
    val state: StateFlow<Any?>
    val busy: Boolean

    fun runFor(id: String, task: suspend (CoroutineScope) -> Unit)

    suspend fun confirm(id: String)

    suspend fun submit(id: String)

    suspend fun open(target: Any)
}

/** The page's logic as ReferenceDispatcher kind 11 reads it. */
interface PasswordViewModel {
    val host: Host
    val service: PasswordService

    fun state(): MutableStateFlow<PasswordUiState>

    /** What the page asks of the screen that opened it: going back (an actions.Callback0). */
    interface Host {
        val onBack: Any?
    }
}

class ConfirmItemTask(private val service: PasswordService, private val id: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = service.confirm(id)
}

class SubmitItemTask(private val service: PasswordService, private val id: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = service.submit(id)
}

class OpenTargetTask(private val service: PasswordService, private val loaded: LoadedState, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = service.open(loaded.target!!)
}
