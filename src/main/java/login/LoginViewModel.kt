package login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/** A login form's state; the second field is its check box (the only one ReferenceDispatcher kind 2 sets). */
data class LoginUiState(val input: Any?, val checked: Boolean, val error: Any?, val loading: Any?, val result: Any?) {
    companion object {
        /** The data class's copy in its default-arguments form: a set bit i of [mask] keeps field i. */
        @JvmStatic
        fun copyOf(state: LoginUiState, input: Any?, checked: Boolean, error: Any?, loading: Any?, result: Any?, mask: Int) =
            LoginUiState(
                if (mask and 1 != 0) state.input else input,
                if (mask and 2 != 0) state.checked else checked,
                if (mask and 4 != 0) state.error else error,
                if (mask and 8 != 0) state.loading else loading,
                if (mask and 16 != 0) state.result else result,
            )
    }
}

/** A login form's logic as its function references call it (ReferenceDispatcher kinds 1 and 2). */
interface LoginViewModel {
    val scope: CoroutineScope
    var submitJob: Job?

    fun setInput(text: String)

    fun state(): MutableStateFlow<LoginUiState>

    suspend fun submit()
}

/** The submit job ReferenceDispatcher kind 1 launches once the input is set. */
class SubmitTask(private val viewModel: LoginViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submit()
}
