package ig

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer

// More of kotlinx.serialization.internal under the shrunk names SerializerFactory2 constructs.

/** LinkedHashMapSerializer(key, value). */
fun <K, V> J_2(key: KSerializer<K>, value: KSerializer<V>): KSerializer<Map<K, V>> = MapSerializer(key, value)

/** kotlinx.serialization's StringSerializer (a list element of SerializerFactory id 21; [a] its instance). Guess: the elements are strings. */
object O_2 : KSerializer<String> by kotlinx.serialization.serializer<String>() {
    val a: KSerializer<String> get() = this
}
