package responses

import androidx.compose.runtime.MutableState

/** Sets a remembered loaded flag. */
object ResponseChecks {
    @JvmStatic
    fun setLoaded(state: MutableState<Boolean>, loaded: Boolean) {
        state.value = loaded
    }
}
