/*
 * Builds a sealed-class serializer for TerminalState with two known subclasses. FailedVideoState
 * and SuccessVideoState map, by array position, to FailedVideoStateSerializer and
 * SuccessVideoState.serializer(). Each call constructs a new instance.
 */
package app.video.model

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object TerminalStateSerializerHolder {
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<TerminalState> = SealedClassSerializer(
        "ai.x.grok.image.api.model.VideoGenerationContract.TerminalState",
        TerminalState::class,
        arrayOf<KClass<out TerminalState>>(FailedVideoState::class, SuccessVideoState::class),
        arrayOf<KSerializer<out TerminalState>>(FailedVideoStateSerializer, SuccessVideoState.serializer()),
    )
}
