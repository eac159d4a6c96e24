package app.searchsuggestions

import app.grok.serialization.SerializerFactory
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlin.LazyThreadSafetyMode

@Serializable(with = TypeaheadResponseSerializer::class)
data class TypeaheadResponse(
     val success: Boolean = false,
     val items: List<SearchSuggestion> = emptyList(),
) {
    companion object {
        /**
         * Indexed by element position. Index 0 is null because success uses BooleanSerializer.
         * PUBLICATION allows concurrent initialisation but keeps the first result.
         */
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy(
                LazyThreadSafetyMode.PUBLICATION,
                SerializerFactory(29)
            )
        )
    }
}
