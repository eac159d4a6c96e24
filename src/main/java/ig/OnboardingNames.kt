package ig

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer

// More of kotlinx.serialization.internal under the shrunk names SerializerFactory2 constructs.

/** LinkedHashMapSerializer(key, value). */
fun <K, V> J_2(key: KSerializer<K>, value: KSerializer<V>): KSerializer<Map<K, V>> = MapSerializer(key, value)

/**
 * kotlinx.serialization's LongSerializer (a list element of SerializerFactory id 21; [a] its instance): ServiceProviderFactory's
 * indices 25 and 26 give it to the social proofs' `socialProofUsers: List<Long>`.
 */
object O_2 : KSerializer<Long> by kotlinx.serialization.serializer<Long>() {
    val a: KSerializer<Long> get() = this
}
