package app.serialization

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/** The JSON format the voice controller writes its client messages in (value first, then its serializer). */
object Formatter {
    val json = Format(Json)

    class Format(private val json: Json) {
        fun <T> encodeToString(value: T, serializer: SerializationStrategy<T>): String = json.encodeToString(serializer, value)
    }
}
