/*
 * Maps a fixed integer index to a kotlinx.serialization serializer, so each instance builds one
 * serializer when it is invoked. Implementing () -> Any lets an instance be passed wherever a
 * no-argument function returning a value is expected, such as a lazy initializer. The serializers
 * are enum serializers, list serializers, sealed-hierarchy serializers, singleton object
 * serializers and Envelope serializers over a payload type. Each numbered branch stands for one
 * fixed serializer, so renumbering changes what every holder of an index receives. An index
 * outside 0 to 28, negative ones included, yields the CopyLink object serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.serialization

import app.video.model.ActionRequirementUiState
import app.video.model.Completed
import app.video.model.ConcreteEditedImageSerializer
import app.video.model.ConnectionIndication
import app.video.model.CopyLink
import app.video.model.LocalImageStatusFailed as Error
import app.video.model.FailedVideoState
import app.video.model.FailedVideoStateSerializer
import app.video.model.FeedGroupSerializer
import app.video.model.FeedItemSerializer
import app.video.model.ImageEntrySerializer
import app.video.model.ImageSourceSerializer
import app.video.model.InProgressVideoState
import app.video.model.InProgressVideoStateSerializer
import app.video.model.InitialSerializer
import app.video.model.Liked
import app.video.model.LikedSerializer
import app.video.model.LocalImageStatus
import app.video.model.LocalImageStatusInitial
import app.video.model.MainMediaDisplayMode
import app.video.model.PhotoGrantState
import app.video.model.SuccessVideoState
import app.video.model.SuccessVideoStateSerializer
import app.video.model.Uploaded
import app.video.model.UploadedSerializer
import app.video.model.VideoGenStarted
import app.video.model.VideoGenerationState
import com.x.thrift.onboarding.task.service.thriftjava.ReactiveDisplayLocation
import com.x.thrift.onboarding.task.service.thriftjava.TaskServiceErrorCode
import com.x.thrift.onboarding.task.service.thriftjava.TriggerableEntry
import com.x.thrift.onboarding.task.service.thriftjava.TweetActionType
import com.x.thrift.onboarding.task.service.thriftjava.UserActionType
import com.x.thrift.onboarding.task.service.thriftjava.VerificationType
import common.Envelope
import ig.m0_2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import media.MediaEntrySerializer

// Each index builds one of the lazily created serializers.
class SerializerProvider(
    private val index: Int,
) : () -> Any {
    /**
     * The result is typed Any, so the caller must cast it to the KSerializer it expects for its
     * index.
     */
    override fun invoke(): Any =
        when (index) {
            0 -> ReactiveDisplayLocation.serializer()
            1 -> ArrayListSerializer(TriggerableContentSerializer)
            // Builds the enum serializer from the serial name and the constants returned by
            // values(), in declaration order. Index 3 instead takes the enum's companion
            // serializer(), and indexes 7 and 8, 9 and 10, and 27 and 28 form the same pair for
            // their enums.
            2 -> createSimpleEnumSerializer(
                "com.x.thrift.onboarding.task.service.thriftjava.TaskServiceErrorCode",
                TaskServiceErrorCode.values(),
            )
            3 -> TaskServiceErrorCode.serializer()
            4 -> TriggerableEntry.serializer()
            // Subclasses and their serializers pair up by position: Tweet uses
            // TweetEntrySerializer and Unknown uses the object serializer. Each subclass is
            // identified in the output by its serial name, and the final empty array means no
            // class annotations are attached.
            5 -> SealedClassSerializer(
                "com.x.thrift.onboarding.task.service.thriftjava.TriggerableEntry",
                TriggerableEntry::class,
                arrayOf(TriggerableEntry.Tweet::class, TriggerableEntry.Unknown::class),
                arrayOf(
                    TweetEntrySerializer,
                    ObjectSerializer(
                        "com.x.thrift.onboarding.task.service.thriftjava.TriggerableEntry.Unknown",
                        TriggerableEntry.Unknown,
                        emptyArray(),
                    ),
                ),
                emptyArray(),
            )
            // Has the same serial name as the Unknown entry inside index 5, so both write and
            // accept the same type name. Decoding returns the TriggerableEntry.Unknown singleton
            // itself, which has no elements.
            6 -> ObjectSerializer(
                "com.x.thrift.onboarding.task.service.thriftjava.TriggerableEntry.Unknown",
                TriggerableEntry.Unknown,
                emptyArray(),
            )
            7 -> createSimpleEnumSerializer(
                "com.x.thrift.onboarding.task.service.thriftjava.TweetActionType",
                TweetActionType.values(),
            )
            8 -> TweetActionType.serializer()
            9 -> createSimpleEnumSerializer(
                "com.x.thrift.onboarding.task.service.thriftjava.UserActionType",
                UserActionType.values(),
            )
            10 -> UserActionType.serializer()
            11 -> ArrayListSerializer(m0_2)
            12 -> createSimpleEnumSerializer(
                "com.x.thrift.onboarding.task.service.thriftjava.VerificationType",
                VerificationType.values(),
            )
            // Both subclass arrays are empty, so this serializer has no registered subclass to
            // match against any value or type name.
            13 -> SealedClassSerializer(
                "ai.x.grok.image.api.model.ActionRequirementContract.ActionRequirementUiState",
                ActionRequirementUiState::class,
                arrayOf(),
                arrayOf(),
                emptyArray(),
            )
            14 -> ArrayListSerializer(FeedGroupSerializer)
            // Positions pair InProgressVideoState, FailedVideoState and SuccessVideoState with the
            // serializer of the same name, in that order.
            15 -> SealedClassSerializer(
                "ai.x.grok.image.api.model.VideoGenerationContract.State",
                VideoGenerationState::class,
                arrayOf(InProgressVideoState::class, FailedVideoState::class, SuccessVideoState::class),
                arrayOf(InProgressVideoStateSerializer, FailedVideoStateSerializer, SuccessVideoStateSerializer),
                emptyArray(),
            )
            // Envelope's generic serializer() takes the serializer for its type argument, here a
            // list of feed items.
            16 -> Envelope.serializer(ArrayListSerializer(FeedItemSerializer))
            17 -> createSimpleEnumSerializer(
                "ai.x.grok.image.api.model.ConnectionIndication",
                ConnectionIndication.values(),
            )
            18 -> ArrayListSerializer(ImageEntrySerializer)
            19 -> Envelope.serializer(ImageSourceSerializer)
            20 -> ArrayListSerializer(ConcreteEditedImageSerializer)
            21 -> createSimpleEnumSerializer(
                "ai.x.grok.image.api.model.LocalGalleryContract.PhotoGrantState",
                PhotoGrantState.values(),
            )
            22 -> ArrayListSerializer(MediaEntrySerializer)
            23 -> ObjectSerializer("ai.x.grok.image.api.model.LocalImageStatus.Completed", Completed, emptyArray())
            // Error is an import alias for LocalImageStatusFailed, so its serial name ends in
            // "LocalImageStatus.Error" even though the Kotlin class has another name.
            24 -> ObjectSerializer("ai.x.grok.image.api.model.LocalImageStatus.Error", Error, emptyArray())
            25 -> ObjectSerializer(
                "ai.x.grok.image.api.model.LocalImageStatus.VideoGenStarted",
                VideoGenStarted,
                emptyArray(),
            )
            // Six subclasses pair by position with six serializers. For example, Completed is
            // fourth in both arrays and gets the Completed object serializer. The object entries
            // use the same serial names as indexes 23 to 25, so a value written through either
            // path carries the same type name. Initial, Uploaded and Liked use their own named
            // serializers.
            26 -> SealedClassSerializer(
                "ai.x.grok.image.api.model.LocalImageStatus",
                LocalImageStatus::class,
                arrayOf(
                    Error::class,
                    LocalImageStatusInitial::class,
                    Uploaded::class,
                    Completed::class,
                    Liked::class,
                    VideoGenStarted::class,
                ),
                arrayOf(
                    ObjectSerializer("ai.x.grok.image.api.model.LocalImageStatus.Error", Error, emptyArray()),
                    InitialSerializer,
                    UploadedSerializer,
                    ObjectSerializer("ai.x.grok.image.api.model.LocalImageStatus.Completed", Completed, emptyArray()),
                    LikedSerializer,
                    ObjectSerializer(
                        "ai.x.grok.image.api.model.LocalImageStatus.VideoGenStarted",
                        VideoGenStarted,
                        emptyArray(),
                    ),
                ),
                emptyArray(),
            )
            // Index 28 builds the MainMediaDisplayMode serializer from values() instead of the
            // companion serializer() used here.
            27 -> MainMediaDisplayMode.serializer()
            28 -> createSimpleEnumSerializer(
                "ai.x.grok.image.api.model.MainMediaDisplayMode",
                MainMediaDisplayMode.values(),
            )
            else -> ObjectSerializer(
                "ai.x.grok.image.api.model.MediaShareDestination.CopyLink",
                CopyLink,
                emptyArray(),
            )
        }
}
