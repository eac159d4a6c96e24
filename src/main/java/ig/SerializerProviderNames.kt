package ig

import kotlinx.serialization.KSerializer

/**
 * kotlinx.serialization's StringSerializer (app.serialization.SerializerProvider index 11's list element).
 * Guess: the elements are strings, as with [O_2].
 */
object m0_2 : KSerializer<String> by kotlinx.serialization.serializer<String>() {
    val a: KSerializer<String> get() = this
}
