package app.video.model

import generation.GenerationSource
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** An action held back until its requirement (permissions, an age check) is met. */
sealed interface PendingAction {
    val action: StreamUseCase
    val imageWithPrompt: ImageWithPrompt
    val lastestSuccessfulVideo: SuccessVideoState?
    val source: GenerationSource
}

/** What the screen shows while a pending action waits on its requirement. */
sealed interface ActionRequirementUiState {
    val pendingAction: PendingAction
}

/** What the requirement flow asks of the UI: request permissions, or go on with the action. */
sealed interface ActionRequirementEffect

/** What the UI reports back about a permission request. */
sealed interface PermissionEvent

/** The requirement flow's saved state: the requirement on screen, if any. */
@Serializable(with = UiStateSerializer::class)
data class ActionRequirementState(val uiState: ActionRequirementUiState?) {
    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ActionRequirementUiStateSerializerHolder.serializer() },
        )
    }
}
