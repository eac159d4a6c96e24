/*
 * Builds the polymorphic serializer for the sealed LocalImageStatus type, covering six subclasses.
 * Each class in subclasses is paired by position with the serializer in subclassSerializers. The
 * three data-carrying classes use their own serializers. The failed, completed and video-started
 * statuses are objects written by ObjectSerializer under their own serial names. Reordering one
 * array without the other breaks the pairing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.video.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.SealedClassSerializer

internal object LocalImageStatusSerializerHolder {
    fun serializer(): KSerializer<LocalImageStatus> = SealedClassSerializer(
        serialName = "ai.x.grok.image.api.model.LocalImageStatus",
        baseClass = LocalImageStatus::class,
        subclasses = arrayOf(LocalImageStatusFailed::class, LocalImageStatusInitial::class, Uploaded::class, LocalImageStatusCompleted::class, Liked::class, VideoGenStarted::class),
        subclassSerializers = arrayOf(ObjectSerializer("ai.x.grok.image.api.model.LocalImageStatus.Error", LocalImageStatusFailed), InitialSerializer, UploadedSerializer, ObjectSerializer("ai.x.grok.image.api.model.LocalImageStatus.Completed", LocalImageStatusCompleted), LikedSerializer, ObjectSerializer("ai.x.grok.image.api.model.LocalImageStatus.VideoGenStarted", VideoGenStarted)),
        classAnnotations = arrayOf()
    )
}
