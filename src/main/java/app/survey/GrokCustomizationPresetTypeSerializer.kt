/*
 * Builds a polymorphic serializer for the sealed GrokCustomizationPresetType, covering four object
 * subtypes and an UnknownItem case handled by UnknownPresetTypeSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.survey

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

@OptIn(InternalSerializationApi::class)
object GrokCustomizationPresetTypeSerializer {
    /**
     * Each call creates a new instance. The two arrays pair by position, so subclass i uses
     * serializer i. Each object's serial name is the discriminator written for it, so adding a
     * subtype needs an entry at the same index in both arrays.
     */
    fun serializer(): KSerializer<GrokCustomizationPresetType> = SealedClassSerializer(
        "ai.x.grok.history.settings.customize.GrokCustomizationPresetType",
        GrokCustomizationPresetType::class,
        arrayOf(
            ConcisePresetType::class,
            CustomPresetType::class,
            FormalPresetType::class,
            SocraticPresetType::class,
            UnknownItem::class
        ), arrayOf(
            ObjectSerializer("ai.x.grok.history.settings.customize.GrokCustomizationPresetType.Concise", ConcisePresetType, emptyArray()),
            ObjectSerializer("ai.x.grok.history.settings.customize.GrokCustomizationPresetType.Custom", CustomPresetType, emptyArray()),
            ObjectSerializer("ai.x.grok.history.settings.customize.GrokCustomizationPresetType.Formal", FormalPresetType, emptyArray()),
            ObjectSerializer("ai.x.grok.history.settings.customize.GrokCustomizationPresetType.Socratic", SocraticPresetType, emptyArray()),
            UnknownPresetTypeSerializer
        ), emptyArray()
    )
}
