/*
 * Builds a polymorphic serializer for the sealed ActionBlocking type, covering the three
 * subclasses it lists.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.video.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Serializer for the sealed ActionBlocking hierarchy
object LocalImageStatusSerializer {
    /**
     * The class array and the serializer array pair up by index, so reordering one without the
     * other sends data to the wrong serializer; the failed status is an object, encoded with no
     * fields under a serial name ending in Error.
     */
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<LocalImageStatus.ActionBlocking> = SealedClassSerializer(
        "ai.x.grok.image.api.model.LocalImageStatus.ActionBlocking",
        LocalImageStatus.ActionBlocking::class,
        arrayOf(
            LocalImageStatusFailed::class,
            LocalImageStatusInitial::class,
            Uploaded::class
        ),
        arrayOf(
            ObjectSerializer("ai.x.grok.image.api.model.LocalImageStatus.Error", LocalImageStatusFailed),
            InitialSerializer,
            UploadedSerializer
        ),
        emptyArray()
    )
}
