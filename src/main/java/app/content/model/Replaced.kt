package app.content.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

// A restriction whose content was replaced. Only its companion (ReplacedSerializerHolder) shows it,
// and that only hands out ReplacedSerializer, so it holds no fields.
@Serializable
class Replaced {
    override fun equals(other: Any?): Boolean = other is Replaced

    override fun hashCode(): Int = Replaced::class.hashCode()

    override fun toString(): String = "Replaced"
}

// The shared serializer ReplacedSerializerHolder returns: the one the plugin builds for Replaced.
object ReplacedSerializer : KSerializer<Replaced> by Replaced.serializer()
