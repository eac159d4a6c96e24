package app.searchsuggestions

import app.grok.serialization.SerializerFactory
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlin.LazyThreadSafetyMode

@Serializable(with = TypeaheadResponseSerializer::class)
data class TypeaheadResponse(
     val success: Boolean = false,
     val items: List<String> = emptyList(),
) {
    companion object {
        /**
         * Indexed by element position. Index 0 is null because success uses BooleanSerializer.
         * PUBLICATION allows concurrent initialisation but keeps the first result.
         * SerializerFactory(29) falls to its list-of-strings serializer.
         */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy(
                LazyThreadSafetyMode.PUBLICATION,
                SerializerFactory(29)
            ) as Lazy<KSerializer<*>>
        )
    }
}
