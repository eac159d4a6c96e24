/*
 * Builds a polymorphic serializer for the sealed ActionRequirementUiState type with no registered
 * subclasses. Any subclass added here needs its class and its serializer at matching positions in
 * both arrays.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.video.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

internal object ActionRequirementUiStateSerializerHolder {
    fun serializer(): KSerializer<ActionRequirementUiState> = SealedClassSerializer(
        serialName = "ai.x.grok.image.api.model.ActionRequirementContract.ActionRequirementUiState",
        baseClass = ActionRequirementUiState::class,
        subclasses = arrayOf(),
        subclassSerializers = arrayOf(),
        classAnnotations = arrayOf()
    )
}
