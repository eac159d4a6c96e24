package app.video.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Serializer for the sealed ActionBlocking hierarchy
object LocalImageStatusSerializer {
    /**
     * Subclass and serializer arrays are paired by index, so reorder or extend them together; the
     * string is the base serial name.
     */
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<LocalImageStatus.ActionBlocking> = SealedClassSerializer(
        "ai.x.grok.image.api.model.LocalImageStatus.ActionBlocking",
        LocalImageStatus.ActionBlocking::class,
        arrayOf(
            LocalImageStatus.Error::class,
            LocalImageStatus.Initial::class,
            LocalImageStatus.Uploaded::class
        ),
        arrayOf(
            LocalImageStatus.Error.serializer(),
            LocalImageStatus.Initial.serializer(),
            LocalImageStatus.Uploaded.serializer()
        ),
        emptyArray()
    )
}
