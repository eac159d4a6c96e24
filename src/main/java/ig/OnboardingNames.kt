package ig

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer

// More of kotlinx.serialization.internal under the shrunk names SerializerFactory2 constructs.

/** LinkedHashMapSerializer(key, value). */
fun <K, V> J_2(key: KSerializer<K>, value: KSerializer<V>): KSerializer<Map<K, V>> = MapSerializer(key, value)
