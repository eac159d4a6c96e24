package app.media.ui

import app.menu.MediaPageConfig
import app.menu.MenuComponent
import app.settings.DefaultGrokSettingsStackComponent
import com.arkivanov.decompose.router.stack.pushNew

/** Several bound no-argument references in one class; [kind] picks the receiver's method: 16 opens the menu's media page, 17 backs out of it, 29 is the settings stack's back; 12 and 13 are a predictive-back stack's back (DispatchLambda). */
class SwitchFunctionReference0(val kind: Int, val receiver: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            16 -> (receiver as MenuComponent).navigation.pushNew(MediaPageConfig)
            17 -> (receiver as MenuComponent).onBack()
            29 -> (receiver as DefaultGrokSettingsStackComponent).onBack()
            12, 13 -> (receiver as app.nav.TypedOps).onBack()
        }
    }
}
