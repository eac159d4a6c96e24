package back

import androidx.activity.OnBackPressedCallback
import com.arkivanov.essenty.backhandler.BackDispatcher

/** Hands the activity's back presses to a component's back dispatcher while it has a callback enabled. */
class BackCallback(val dispatcher: BackDispatcher) : OnBackPressedCallback(dispatcher.isEnabled) {
    private val onEnabledChanged: (Boolean) -> Unit = { isEnabled = it }

    init {
        dispatcher.addEnabledChangedListener(onEnabledChanged)
    }

    override fun handleOnBackPressed() {
        dispatcher.back()
    }

    fun dispose() {
        dispatcher.removeEnabledChangedListener(onEnabledChanged)
        remove()
    }
}
