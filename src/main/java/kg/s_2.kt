package kg

import jg.c_2
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonNamingStrategy

/** kotlinx.serialization.json's names-map helpers (DispatchingLambda kind 15). */
object s_2 {
    /** The naming strategy for the descriptor's classes (none for enums). */
    @JvmStatic
    fun q(json: c_2, descriptor: SerialDescriptor): JsonNamingStrategy? =
        if (descriptor.kind == kotlinx.serialization.descriptors.SerialKind.ENUM) null else json.json.configuration.namingStrategy

    /** Puts a name for element [index], failing when another element already has it. */
    @JvmStatic
    fun f(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        val existing = map[name]
        if (existing != null && existing != index) {
            throw SerializationException(
                "The suggested name '$name' for property ${descriptor.getElementName(index)} is already one of the names " +
                    "for property ${descriptor.getElementName(existing)} in ${descriptor.serialName}",
            )
        }
        map[name] = index
    }
}
