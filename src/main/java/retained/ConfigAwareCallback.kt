package retained

import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.pause
import com.arkivanov.essenty.lifecycle.stop

/**
 * kind 0, 1, 2: moves the holder's lifecycle down to started, created, destroyed, unless the
 * activity is only changing its configuration (the holder outlives it then).
 */
class ConfigAwareCallback(val isChangingConfigurations: () -> Boolean, val holder: RetainedComponentHolder, val kind: Int) :
    () -> Unit {
    override fun invoke() {
        if (isChangingConfigurations()) return
        when (kind) {
            0 -> holder.lifecycle.pause()
            1 -> holder.lifecycle.stop()
            else -> holder.lifecycle.destroy()
        }
    }
}
