/*
 * Maps an integer key to one of 29 explicit kotlinx.serialization serializers, and sends every
 * other key to one enum serializer. The types come from the onboarding injections package,
 * timeline keys, a Grok user profile and Grok tasks. invoke() is a single when over x, so the key
 * fixed at construction decides the result on every call. Sealed hierarchies are built by hand
 * from a serial name, the base class, a subclass array and a matching serializer array. Object
 * types get ObjectSerializer, which like createSimpleEnumSerializer needs the internal API opt-in
 * and visibility suppression above.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding.serializers

import com.x.thrift.onboarding.injections.thriftjava.InNetworkStatus
import com.x.thrift.onboarding.injections.thriftjava.ReactiveTrigger
import com.x.thrift.onboarding.injections.thriftjava.SettingsValueType
import com.x.thrift.onboarding.injections.thriftjava.TileContent
import com.x.thrift.onboarding.injections.thriftjava.TimelineEntry
import com.x.thrift.onboarding.injections.thriftjava.TimelineReactionExecution
import com.x.thrift.onboarding.injections.thriftjava.TweetAction
import com.x.thrift.onboarding.injections.thriftjava.UrlType
import com.x.thrift.onboarding.injections.thriftjava.UserFacepileDisplayType
import gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey
import ai.x.subsystem.grok.userprofile.UserProfileData
import ai.x.subsystem.grok.userprofile.RegisteredUserProfileSerializer
import app.ui6.SaveClicked
import app.tasks2.GrokTaskModelMode
import app.tasks2.GrokTaskRecurrence
import app.tasks2.GrokTaskStatus
import app.tasks2.Archived
import app.tasks2.Completed
import app.tasks2.Failed
import app.tasks2.Scheduled
import app.tasks2.FailedSerializer
import app.tasks2.ScheduledSerializer
import app.tasks2.Custom
import app.tasks2.Daily
import app.tasks2.Monthly
import app.tasks2.Once
import app.tasks2.Weekly
import app.tasks2.CustomSerializer
import app.tasks2.DailySerializer
import app.tasks2.MonthlySerializer
import app.tasks2.OnceSerializer
import app.tasks2.WeeklySerializer
import io.intercom.android.sdk.m5.conversation.reducers.ConversationReducer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

// Returns the serializer selected by x.
class SerializerFactory(val x: Int) : () -> Any {
    /**
     * Returns Any, so callers must cast the result to the KSerializer they expect for that key.
     * Cases that call a constructor, such as SealedClassSerializer, ListSerializer or
     * ObjectSerializer, build a new serializer on each invoke.
     */
    override fun invoke(): Any {
        // Keys 0 through 28 match exactly, while negative numbers and anything above 28 take the
        // else branch. A mistyped key therefore yields the GrokTaskModelMode enum serializer
        // rather than an error.
        return when (x) {
            // Keys 0 and 1 both give a serializer for SettingsValueType: 0 asks the type's
            // companion, while 1 builds a plain enum serializer from the serial name and values()
            // in declaration order.
            0 -> SettingsValueType.serializer()
            1 -> createSimpleEnumSerializer(
                "com.x.thrift.onboarding.injections.thriftjava.SettingsValueType",
                SettingsValueType.values()
            )
            2 -> TileContent.serializer()
            // The subclass array and the serializer array pair up by position, so CallToAction
            // goes to CallToActionSerializer, Standard to StandardSerializer and Unknown to an
            // ObjectSerializer. Reordering one array without the other mismatches them, and the
            // trailing empty array means no class annotations.
            3 -> SealedClassSerializer(
                "com.x.thrift.onboarding.injections.thriftjava.TileContent",
                TileContent::class,
                arrayOf(
                    TileContent.CallToAction::class,
                    TileContent.Standard::class,
                    TileContent.Unknown::class
                ),
                arrayOf(
                    CallToActionSerializer,
                    StandardSerializer,
                    ObjectSerializer(
                        "com.x.thrift.onboarding.injections.thriftjava.TileContent.Unknown",
                        TileContent.Unknown,
                        emptyArray()
                    )
                ),
                emptyArray()
            )
            // Same Unknown object serializer as inside key 3, built separately; having no
            // elements, it encodes as an empty structure and decodes to the TileContent.Unknown
            // singleton.
            4 -> ObjectSerializer(
                "com.x.thrift.onboarding.injections.thriftjava.TileContent.Unknown",
                TileContent.Unknown,
                emptyArray()
            )
            // Each list element goes through TileSerializer, in list order.
            5 -> ListSerializer(TileSerializer)
            6 -> TimelineEntry.serializer()
            // Two subclasses paired by position: Tweet uses TimelineEntryTweetSerializer, and
            // Unknown uses the object serializer that key 8 also returns on its own.
            7 -> SealedClassSerializer(
                "com.x.thrift.onboarding.injections.thriftjava.TimelineEntry",
                TimelineEntry::class,
                arrayOf(
                    TimelineEntry.Tweet::class,
                    TimelineEntry.Unknown::class
                ),
                arrayOf(
                    TimelineEntryTweetSerializer,
                    ObjectSerializer(
                        "com.x.thrift.onboarding.injections.thriftjava.TimelineEntry.Unknown",
                        TimelineEntry.Unknown,
                        emptyArray()
                    )
                ),
                emptyArray()
            )
            8 -> ObjectSerializer(
                "com.x.thrift.onboarding.injections.thriftjava.TimelineEntry.Unknown",
                TimelineEntry.Unknown,
                emptyArray()
            )
            9 -> TimelineReactionExecution.serializer()
            // Four subclasses, again paired by position with their serializers. Polymorphic
            // formats write each subclass serializer's descriptor serial name as the type
            // discriminator and match it on decode.
            10 -> SealedClassSerializer(
                "com.x.thrift.onboarding.injections.thriftjava.TimelineReactionExecution",
                TimelineReactionExecution::class,
                arrayOf(
                    TimelineReactionExecution.GraphQLRemote::class,
                    TimelineReactionExecution.Immediate::class,
                    TimelineReactionExecution.Remote::class,
                    TimelineReactionExecution.Unknown::class
                ),
                arrayOf(
                    GraphQLRemoteSerializer,
                    ImmediateSerializer,
                    RemoteSerializer,
                    ObjectSerializer(
                        "com.x.thrift.onboarding.injections.thriftjava.TimelineReactionExecution.Unknown",
                        TimelineReactionExecution.Unknown,
                        emptyArray()
                    )
                ),
                emptyArray()
            )
            11 -> ObjectSerializer(
                "com.x.thrift.onboarding.injections.thriftjava.TimelineReactionExecution.Unknown",
                TimelineReactionExecution.Unknown,
                emptyArray()
            )
            12 -> ListSerializer(ReactiveTrigger.serializer())
            // Keys 13 and 14 mirror keys 0 and 1 in reverse: 13 builds the TweetAction enum
            // serializer by hand, and 14 asks the companion.
            13 -> createSimpleEnumSerializer(
                "com.x.thrift.onboarding.injections.thriftjava.TweetAction",
                TweetAction.values()
            )
            14 -> TweetAction.serializer()
            15 -> InNetworkStatus.serializer()
            16 -> UrlType.serializer()
            // Hand-built enum serializer from UrlType.values(); key 16 returns the companion's
            // serializer for the same type.
            17 -> createSimpleEnumSerializer(
                "com.x.thrift.onboarding.injections.thriftjava.UrlType",
                UrlType.values()
            )
            // Both map keys and values use the built-in String serializer.
            18 -> MapSerializer(String.serializer(), String.serializer())
            19 -> TimelineKey.serializer()
            20 -> createSimpleEnumSerializer(
                "com.x.thrift.onboarding.injections.thriftjava.UserFacepileDisplayType",
                UserFacepileDisplayType.values()
            )
            21 -> ListSerializer(ig.O_2)
            // Each list element goes through UserFollowPromptItemSerializer.
            22 -> ListSerializer(UserFollowPromptItemSerializer)
            23 -> ConversationReducer.a()
            24 -> ConversationReducer.b()
            // The serial name string, not the Kotlin import path, is what gets written and matched
            // for SaveClicked.
            25 -> ObjectSerializer(
                "ai.x.grok.history.settings.userprofile.GrokUserProfileComponent.Event.SaveClicked",
                SaveClicked,
                emptyArray()
            )
            // The anonymous profile is an object and gets an ObjectSerializer, while the
            // registered profile uses RegisteredUserProfileSerializer; the two pair up by
            // position.
            26 -> SealedClassSerializer(
                "ai.x.subsystem.grok.userprofile.UserProfileData",
                UserProfileData::class,
                arrayOf(
                    UserProfileData.AnonUserProfile::class,
                    UserProfileData.RegisteredUserProfile::class
                ),
                arrayOf(
                    ObjectSerializer(
                        "ai.x.subsystem.grok.userprofile.UserProfileData.AnonUserProfile",
                        UserProfileData.AnonUserProfile,
                        emptyArray()
                    ),
                    RegisteredUserProfileSerializer
                ),
                emptyArray()
            )
            // Five recurrence subclasses pair with five serializers in the same alphabetical
            // order, so a new recurrence must go into both arrays at the same position.
            27 -> SealedClassSerializer(
                "ai.x.grok.tasks.GrokTaskRecurrence",
                GrokTaskRecurrence::class,
                arrayOf(
                    Custom::class,
                    Daily::class,
                    Monthly::class,
                    Once::class,
                    Weekly::class
                ),
                arrayOf(
                    CustomSerializer,
                    DailySerializer,
                    MonthlySerializer,
                    OnceSerializer,
                    WeeklySerializer
                ),
                emptyArray()
            )
            // Archived and Completed are objects and get an inline ObjectSerializer, while Failed
            // and Scheduled use their own serializers; all four pairs line up by position.
            28 -> SealedClassSerializer(
                "ai.x.grok.tasks.GrokTaskStatus",
                GrokTaskStatus::class,
                arrayOf(
                    Archived::class,
                    Completed::class,
                    Failed::class,
                    Scheduled::class
                ),
                arrayOf(
                    ObjectSerializer("ai.x.grok.tasks.GrokTaskStatus.Archived", Archived, emptyArray()),
                    ObjectSerializer("ai.x.grok.tasks.GrokTaskStatus.Completed", Completed, emptyArray()),
                    FailedSerializer,
                    ScheduledSerializer
                ),
                emptyArray()
            )
            else -> createSimpleEnumSerializer(
                "ai.x.grok.tasks.GrokTaskModelMode",
                GrokTaskModelMode.values()
            )
        }
    }
}
