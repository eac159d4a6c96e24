/*
 * Holds the chat's overlay slot. Opening or closing an overlay goes through navigation, and the
 * childSlot shows at most one TooltipConfig at a time. Because the configs are serializable, the
 * slot's state can be saved and restored.
 */
package chat.card

import app.callbacks.OverlayCallbacks
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import kotlinx.serialization.Serializable

/** The overlay above the chat (a task's tooltip), shown one at a time. */
interface TooltipStore {
    fun interface Factory {
        fun create(componentContext: ComponentContext, callbacks: OverlayCallbacks): DefaultTooltipStore
    }
}

class DefaultTooltipStore(componentContext: ComponentContext, val callbacks: OverlayCallbacks) :
    TooltipStore, ComponentContext by componentContext {
    val navigation = SlotNavigation<TooltipConfig>()
    /**
     * The child is the config itself, and the back button dismisses the open overlay.
     */
    val slot = childSlot(navigation, TooltipConfig.serializer(), handleBackButton = true) { config, _ -> config }
}

@Serializable
sealed interface TooltipConfig {
    @Serializable
    data class Task(val task: String) : TooltipConfig
}
