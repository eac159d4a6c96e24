package app.survey

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The kind of a response-style preset; saved through [GrokCustomizationPresetTypeSerializer]. */
@Serializable(with = GrokCustomizationPresetType.Serializer::class)
sealed interface GrokCustomizationPresetType {
    object Serializer : KSerializer<GrokCustomizationPresetType> by GrokCustomizationPresetTypeSerializer.serializer()
}

object ConcisePresetType : GrokCustomizationPresetType

object CustomPresetType : GrokCustomizationPresetType

object FormalPresetType : GrokCustomizationPresetType

object SocraticPresetType : GrokCustomizationPresetType

/** An [UnknownItem] is saved with its title and description. */
internal val UnknownPresetTypeSerializer: KSerializer<UnknownItem> get() = UnknownItem.serializer()
