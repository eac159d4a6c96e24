/*
 * Builds a sealed-class serializer for VideoGenerationState that picks one of three subclass
 * serializers by runtime class when encoding and by subclass serial name when decoding. The
 * subclasses and subclassSerializers arrays are paired by position, so both must list the types in
 * the same order; each call constructs a new serializer.
 */
package app.video.model

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object VideoStateSerializerProvider {
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<VideoGenerationState> {
        return SealedClassSerializer(
            serialName = "ai.x.grok.image.api.model.VideoGenerationContract.State",
            baseClass = VideoGenerationState::class,
            subclasses = arrayOf<KClass<out VideoGenerationState>>(
                InProgressVideoState::class,
                FailedVideoState::class,
                SuccessVideoState::class
            ),
            subclassSerializers = arrayOf<KSerializer<out VideoGenerationState>>(
                InProgressVideoStateSerializer,
                FailedVideoStateSerializer,
                SuccessVideoStateSerializer
            )
        )
    }
}
