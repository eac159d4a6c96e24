/*
 * Maps an integer id to a kotlinx.serialization serializer for the onboarding injection types.
 * These are enum serializers, sealed-class serializers that pick among subclass serializers,
 * object serializers for the Unknown singletons, list serializers and a TimelineKey serializer.
 * Several types have two ids: one returns the type's serializer(), and the other builds the
 * serializer directly from a serial name and values. The result is typed Any, so the id alone
 * decides which serializer it holds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.onboarding.serializers

import com.x.thrift.onboarding.injections.thriftjava.AttachmentPosition
import com.x.thrift.onboarding.injections.thriftjava.ButtonBehavior
import com.x.thrift.onboarding.injections.thriftjava.Callback
import com.x.thrift.onboarding.injections.thriftjava.Dismiss
import com.x.thrift.onboarding.injections.thriftjava.CtaButtonStyle
import com.x.thrift.onboarding.injections.thriftjava.FacepileActionType
import com.x.thrift.onboarding.injections.thriftjava.FeedbackAction
import com.x.thrift.onboarding.injections.thriftjava.HalfCoverDisplayType
import com.x.thrift.onboarding.injections.thriftjava.HorizonIcon
import com.x.thrift.onboarding.injections.thriftjava.ImageAnimationType
import com.x.thrift.onboarding.injections.thriftjava.ImageDisplayType
import com.x.thrift.onboarding.injections.thriftjava.ImmediateReaction
import com.x.thrift.onboarding.injections.thriftjava.InNetworkStatus
import com.x.thrift.onboarding.injections.thriftjava.Navigate
import com.x.thrift.onboarding.injections.thriftjava.RosettaColor
import gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

// Creates the serializer chosen by id, used as the body of lazily built child serializers.
class SerializerProvider(val `$id`: Int) : () -> Any {

    /**
     * Ids run from 0 to 28. Any other value, such as 29 or -1, reaches the else branch and returns
     * the InNetworkStatus enum serializer rather than failing.
     */
    override fun invoke(): Any = when(`$id`) {
        0 -> AttachmentPosition.serializer()
        //enum
        1 -> createSimpleEnumSerializer("com.x.thrift.onboarding.injections.thriftjava.AttachmentPosition", AttachmentPosition.values())
        // Ids 2 and 3 make the same call and so return the same kind of serializer.
        2 -> RosettaColor.serializer()
        3 -> RosettaColor.serializer()
        //sealed
        4 -> ButtonBehavior.serializer()
        // Ids 5, 11, 16 and 18 each return a separate list serializer over Callback's serializer.
        5 -> ArrayListSerializer(Callback.serializer())
        //enum
        6 -> HorizonIcon.serializer()
        //enum
        7 -> CtaButtonStyle.serializer()
        //sealed
        8 -> SealedClassSerializer(
            "com.x.thrift.onboarding.injections.thriftjava.ButtonBehavior",
            ButtonBehavior::class,
            arrayOf(Dismiss::class, Navigate::class, ButtonBehavior.Unknown::class),
            arrayOf(
                ButtonBehaviorDismissSerializer,
                ButtonBehaviorNavigateSerializer,
                ObjectSerializer("com.x.thrift.onboarding.injections.thriftjava.ButtonBehavior.Unknown", ButtonBehavior.Unknown, emptyArray())
            ),
            emptyArray()
        )
        //object
        9 -> ObjectSerializer("com.x.thrift.onboarding.injections.thriftjava.ButtonBehavior.Unknown", ButtonBehavior.Unknown, emptyArray())
        //enum
        10 -> createSimpleEnumSerializer("com.x.thrift.onboarding.injections.thriftjava.CtaButtonStyle", CtaButtonStyle.values())
        // Id 8 above pairs each ButtonBehavior subclass with the serializer at the same position
        // in the second array: Dismiss with ButtonBehaviorDismissSerializer, Navigate with
        // ButtonBehaviorNavigateSerializer and Unknown with an ObjectSerializer. Both arrays must
        // therefore keep the same length and order. Id 9 builds that Unknown serializer on its
        // own.
        11 -> ArrayListSerializer(Callback.serializer())
        //enum
        12 -> createSimpleEnumSerializer("com.x.thrift.onboarding.injections.thriftjava.FacepileActionType", FacepileActionType.values())
        //sealed
        13 -> SealedClassSerializer(
            "com.x.thrift.onboarding.injections.thriftjava.FeedbackAction",
            FeedbackAction::class,
            arrayOf(FeedbackAction.DismissAction::class, FeedbackAction.Unknown::class),
            arrayOf(
                FeedbackAction.DismissAction.serializer(),
                ObjectSerializer("com.x.thrift.onboarding.injections.thriftjava.FeedbackAction.Unknown", FeedbackAction.Unknown, emptyArray())
            ),
            emptyArray()
        )
        //object
        14 -> ObjectSerializer("com.x.thrift.onboarding.injections.thriftjava.FeedbackAction.Unknown", FeedbackAction.Unknown, emptyArray())
        // Id 13 above builds the sealed FeedbackAction serializer the same way for DismissAction
        // and Unknown, while this list uses FeedbackAction.serializer() for its elements.
        15 -> ArrayListSerializer(FeedbackAction.serializer())
        16 -> ArrayListSerializer(Callback.serializer())
        17 -> TimelineKey.serializer()
        18 -> ArrayListSerializer(Callback.serializer())
        // Ids 19 and 20 both cover HalfCoverDisplayType, as do 6 and 21 for HorizonIcon and 7 and
        // 10 for CtaButtonStyle. In each pair, one id goes through the type's serializer() and the
        // other through createSimpleEnumSerializer.
        19 -> HalfCoverDisplayType.serializer()
        //enum
        20 -> createSimpleEnumSerializer("com.x.thrift.onboarding.injections.thriftjava.HalfCoverDisplayType", HalfCoverDisplayType.values())
        //enum
        21 -> createSimpleEnumSerializer("com.x.thrift.onboarding.injections.thriftjava.HorizonIcon", HorizonIcon.values())
        //enum
        22 -> ImageDisplayType.serializer()
        // ImageAnimationType follows the same split at ids 23 and 24, and ImageDisplayType at ids
        // 22 and 25.
        23 -> ImageAnimationType.serializer()
        //enum
        24 -> createSimpleEnumSerializer("com.x.thrift.onboarding.injections.thriftjava.ImageAnimationType", ImageAnimationType.values())
        25 -> createSimpleEnumSerializer("com.x.thrift.onboarding.injections.thriftjava.ImageDisplayType", ImageDisplayType.values())
        //sealed
        26 -> SealedClassSerializer(
            "com.x.thrift.onboarding.injections.thriftjava.ImmediateReaction",
            ImmediateReaction::class,
            arrayOf(
                ImmediateReaction.FullCover::class,
                ImmediateReaction.HalfCover::class,
                ImmediateReaction.SettingsListCover::class,
                ImmediateReaction.Unknown::class
            ),
            arrayOf(
                ImmediateReaction.FullCover.serializer(),
                ImmediateReaction.HalfCover.serializer(),
                ImmediateReactionSettingsListCoverSerializer,
                ObjectSerializer("com.x.thrift.onboarding.injections.thriftjava.ImmediateReaction.Unknown", ImmediateReaction.Unknown, emptyArray())
            ),
            emptyArray()
        )
        //object
        27 -> ObjectSerializer("com.x.thrift.onboarding.injections.thriftjava.ImmediateReaction.Unknown", ImmediateReaction.Unknown, emptyArray())
        // Elements go through ImmediateReaction.serializer(). The sealed form built at id 26
        // routes SettingsListCover to ImmediateReactionSettingsListCoverSerializer and pairs
        // FullCover, HalfCover and Unknown with their serializers by position, the same way as ids
        // 8 and 13.
        28 -> ArrayListSerializer(ImmediateReaction.serializer())
        else -> createSimpleEnumSerializer("com.x.thrift.onboarding.injections.thriftjava.InNetworkStatus", InNetworkStatus.values())
    }
}
