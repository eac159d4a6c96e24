/*
 * Returns one serializer for the onboarding thrift types, chosen by the id the instance was
 * created with, each time it is invoked. The result is typed Any, so the caller must cast it to
 * the serializer type it expects. Ids 0 to 28 have explicit branches; any other id falls through
 * to the else branch. Some branches pass a serializer into ig.e_2 or ig.J_2. Others return a
 * type's own serializer(), or construct a sealed-class, object or enum serializer directly.
 * Several types appear twice: the enums RelevancePromptDisplayType, RichTextAlignment,
 * RichTextFormat and SettingsListCoverDisplayType each have a serializer() branch and a
 * createSimpleEnumSerializer branch. ReferenceObject has both a serializer() branch and a
 * hand-built SealedClassSerializer.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding.serializers

import com.x.thrift.onboarding.injections.thriftjava.FacepileActionType
import com.x.thrift.onboarding.injections.thriftjava.HorizonIcon
import com.x.thrift.onboarding.injections.thriftjava.ReferenceObject
import com.x.thrift.onboarding.injections.thriftjava.RelevancePromptDisplayType
import com.x.thrift.onboarding.injections.thriftjava.RichTextAlignment
import com.x.thrift.onboarding.injections.thriftjava.RichTextFormat
import com.x.thrift.onboarding.injections.thriftjava.SettingsListCoverDisplayType
import com.x.thrift.onboarding.injections.thriftjava.UserFacepileDisplayType
import gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Lazily creates the serializers needed by the onboarding thrift types; [id] selects which one.
 */
internal class SerializerFactory2(val id: Int) : () -> Any {
    /**
     * The id is fixed at construction, so repeated invocations of one instance evaluate the same
     * branch each time.
     */
    override fun invoke(): Any = when(id){
// Ids 1 to 4, 14 and 28 evaluate the same expression, ig.e_2(com.x.thrift.onboarding.injections.thriftjava.Callback.serializer()).
0 -> ig.e_2(com.x.thrift.onboarding.injections.thriftjava.InjectionCandidateResult.serializer())
1 -> ig.e_2(com.x.thrift.onboarding.injections.thriftjava.Callback.serializer())
2 -> ig.e_2(com.x.thrift.onboarding.injections.thriftjava.Callback.serializer())
3 -> ig.e_2(com.x.thrift.onboarding.injections.thriftjava.Callback.serializer())
4 -> ig.e_2(com.x.thrift.onboarding.injections.thriftjava.Callback.serializer())
// Ids 5 and 6 pass the same Long serializer to ig.e_2.
5 -> ig.e_2(Long.serializer())
6 -> ig.e_2(Long.serializer())
// Ids 7 and 8 return enum serializers straight from the types' serializer() functions.
7 -> FacepileActionType.serializer()
8 -> UserFacepileDisplayType.serializer()
// The class array and the serializer array pair by position: TimelineItemReactiveTriggers with
// TimelineItemReactiveTriggersSerializer, TweetReactiveTrigger with its own serializer(), and
// Unknown with an ObjectSerializer. Reordering one array without the other mismatches subclasses
// and serializers. The trailing arrayOf() supplies no class annotations.
9 -> SealedClassSerializer<com.x.thrift.onboarding.injections.thriftjava.ReactiveTrigger>("com.x.thrift.onboarding.injections.thriftjava.ReactiveTrigger",
com.x.thrift.onboarding.injections.thriftjava.ReactiveTrigger::class,
arrayOf(com.x.thrift.onboarding.injections.thriftjava.`ReactiveTrigger$TimelineItemReactiveTriggers`::class,
com.x.thrift.onboarding.injections.thriftjava.`ReactiveTrigger$TweetReactiveTrigger`::class,
com.x.thrift.onboarding.injections.thriftjava.ReactiveTrigger.Unknown::class),
arrayOf(TimelineItemReactiveTriggersSerializer,
com.x.thrift.onboarding.injections.thriftjava.`ReactiveTrigger$TweetReactiveTrigger`.serializer(),
ObjectSerializer<com.x.thrift.onboarding.injections.thriftjava.ReactiveTrigger.Unknown>("com.x.thrift.onboarding.injections.thriftjava.ReactiveTrigger.Unknown",
com.x.thrift.onboarding.injections.thriftjava.ReactiveTrigger.Unknown,
arrayOf())),
arrayOf())
// Same arguments as the Unknown serializer nested in id 9; ObjectSerializer always decodes to the
// single Unknown instance.
10 -> ObjectSerializer<com.x.thrift.onboarding.injections.thriftjava.ReactiveTrigger.Unknown>("com.x.thrift.onboarding.injections.thriftjava.ReactiveTrigger.Unknown",
com.x.thrift.onboarding.injections.thriftjava.ReactiveTrigger.Unknown,
arrayOf())
// Seven subclasses listed by simple name in alphabetical order, Cashtag through User. The
// serializer array keeps exactly that order, so Unknown at position 4 gets the ObjectSerializer.
11 -> SealedClassSerializer<com.x.thrift.onboarding.injections.thriftjava.ReferenceObject>("com.x.thrift.onboarding.injections.thriftjava.ReferenceObject",
com.x.thrift.onboarding.injections.thriftjava.ReferenceObject::class,
arrayOf(com.x.thrift.onboarding.injections.thriftjava.`ReferenceObject$Cashtag`::class,
com.x.thrift.onboarding.injections.thriftjava.`ReferenceObject$Hashtag`::class,
com.x.thrift.onboarding.injections.thriftjava.`ReferenceObject$Mention`::class,
com.x.thrift.onboarding.injections.thriftjava.`ReferenceObject$TwitterList`::class,
com.x.thrift.onboarding.injections.thriftjava.ReferenceObject.Unknown::class,
com.x.thrift.onboarding.injections.thriftjava.`ReferenceObject$Url`::class,
com.x.thrift.onboarding.injections.thriftjava.`ReferenceObject$User`::class),
arrayOf(com.x.thrift.onboarding.injections.thriftjava.`ReferenceObject$Cashtag`.serializer(),
com.x.thrift.onboarding.injections.thriftjava.`ReferenceObject$Hashtag`.serializer(),
com.x.thrift.onboarding.injections.thriftjava.`ReferenceObject$Mention`.serializer(),
com.x.thrift.onboarding.injections.thriftjava.`ReferenceObject$TwitterList`.serializer(),
ObjectSerializer<com.x.thrift.onboarding.injections.thriftjava.ReferenceObject.Unknown>("com.x.thrift.onboarding.injections.thriftjava.ReferenceObject.Unknown",
com.x.thrift.onboarding.injections.thriftjava.ReferenceObject.Unknown,
arrayOf()),
com.x.thrift.onboarding.injections.thriftjava.`ReferenceObject$Url`.serializer(),
com.x.thrift.onboarding.injections.thriftjava.`ReferenceObject$User`.serializer()),
arrayOf())
// Standalone copy of the Unknown serializer nested in id 11, with the same name and no
// annotations.
12 -> ObjectSerializer<com.x.thrift.onboarding.injections.thriftjava.ReferenceObject.Unknown>("com.x.thrift.onboarding.injections.thriftjava.ReferenceObject.Unknown",
com.x.thrift.onboarding.injections.thriftjava.ReferenceObject.Unknown,
arrayOf())
// Id 15 builds a serializer for the same enum through createSimpleEnumSerializer.
13 -> RelevancePromptDisplayType.serializer()
14 -> ig.e_2(com.x.thrift.onboarding.injections.thriftjava.Callback.serializer())
// Built from the serial name and every constant from values(), in declaration order.
15 -> createSimpleEnumSerializer<com.x.thrift.onboarding.injections.thriftjava.RelevancePromptDisplayType>("com.x.thrift.onboarding.injections.thriftjava.RelevancePromptDisplayType",
com.x.thrift.onboarding.injections.thriftjava.RelevancePromptDisplayType.values())
// The only branch here that passes two serializers, both for String, to ig.J_2.
16 -> ig.J_2(String.serializer(),String.serializer())
// Returns TimelineKey's serializer from the strato timeline_keys package rather than from the
// onboarding types.
17 -> TimelineKey.serializer()
// Ids 18, 27 and 0 pass element serializers other than Callback's to ig.e_2.
18 -> ig.e_2(com.x.thrift.onboarding.injections.thriftjava.RichTextEntity.serializer())
19 -> RichTextAlignment.serializer()
// Pairs with id 19, which returns RichTextAlignment.serializer() for the same enum.
20 -> createSimpleEnumSerializer<com.x.thrift.onboarding.injections.thriftjava.RichTextAlignment>("com.x.thrift.onboarding.injections.thriftjava.RichTextAlignment",
com.x.thrift.onboarding.injections.thriftjava.RichTextAlignment.values())
// Returns ReferenceObject's own serializer(), separate from the SealedClassSerializer that id 11
// builds.
21 -> ReferenceObject.serializer()
22 -> RichTextFormat.serializer()
// Pairs with id 22 for RichTextFormat, in the same way as ids 19 and 20.
23 -> createSimpleEnumSerializer<com.x.thrift.onboarding.injections.thriftjava.RichTextFormat>("com.x.thrift.onboarding.injections.thriftjava.RichTextFormat",
com.x.thrift.onboarding.injections.thriftjava.RichTextFormat.values())
// RosettaColor has only this hand-built enum serializer among these branches.
24 -> createSimpleEnumSerializer<com.x.thrift.onboarding.injections.thriftjava.RosettaColor>("com.x.thrift.onboarding.injections.thriftjava.RosettaColor",
com.x.thrift.onboarding.injections.thriftjava.RosettaColor.values())
// Ids 25 and 26 return the types' own serializer() results.
25 -> HorizonIcon.serializer()
26 -> SettingsListCoverDisplayType.serializer()
// SettingsValueSerializer is passed to ig.e_2 as an object reference, not through a serializer()
// call.
27 -> ig.e_2(SettingsValueSerializer)
28 -> ig.e_2(com.x.thrift.onboarding.injections.thriftjava.Callback.serializer())
else -> createSimpleEnumSerializer<com.x.thrift.onboarding.injections.thriftjava.SettingsListCoverDisplayType>("com.x.thrift.onboarding.injections.thriftjava.SettingsListCoverDisplayType",
com.x.thrift.onboarding.injections.thriftjava.SettingsListCoverDisplayType.values())
    }
}
