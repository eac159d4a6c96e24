package app.searchsuggestions

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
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
         */
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy(
                LazyThreadSafetyMode.PUBLICATION
            ) { ListSerializer(String.serializer()) }
        )
    }
}
