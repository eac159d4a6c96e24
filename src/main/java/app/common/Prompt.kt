/*
 * Defines a serializable prompt record whose wire form is handled by PromptSerializer. The
 * companion holds cached child serializers, which the serializer reads by index.
 */
package app.common

import kotlin.lazy as createLazy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import modelselector.PromptType

@Serializable(with = PromptSerializer::class) data class Prompt internal constructor(
    val type: PromptType, val prompt: String? = null, val title: String, val description: String? = null, val displayLabel: String? = null
) {
    companion object {
        /**
         * There are five slots, one per property, but only slot 0, the PromptType serializer, is
         * filled. It is built lazily, and if several threads race, one value is kept.
         */
        private val lazies = arrayOfNulls<Lazy<KSerializer<*>>>(5)
        val childSerializers = lazies
        init {
            lazies[0] = createLazy(LazyThreadSafetyMode.PUBLICATION) {
                serializer<PromptType>()
            } as Lazy<KSerializer<*>>
        }
    }
}
