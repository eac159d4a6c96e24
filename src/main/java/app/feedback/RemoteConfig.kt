/*
 * Remote-config values are held as plain maps, lists, strings, booleans, longs and doubles, so
 * each typed getter is a safe cast that falls back to its default.
 */
package app.feedback

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull

/** A map of remote-config values with typed reads; a value of another type reads as the default. */
class RemoteConfig(private val values: Map<String, Any?> = emptyMap()) {
    operator fun get(key: String): Any? = values[key]

    /** The whole entry. */
    val value: Map<String, Any?> get() = values

    fun getBoolean(key: String, default: Boolean): Boolean = values[key] as? Boolean ?: default

    /**
     * Any Number is accepted, so a parsed Long 3 reads as 3 and a Double 2.7 truncates to 2.
     */
    fun getInt(key: String, default: Int): Int = (values[key] as? Number)?.toInt() ?: default

    fun getDouble(key: String, default: Double): Double = (values[key] as? Number)?.toDouble() ?: default

    /**
     * The cast lets a nullable default come back as null when the key is missing or holds a
     * non-string.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : String?> getString(key: String, default: T): T = (values[key] as? String ?: default) as T

    @Suppress("UNCHECKED_CAST")
    fun getMap(key: String, default: Map<String, Any?>?): Map<String, Any?>? = values[key] as? Map<String, Any?> ?: default

    /**
     * A missing or non-list value gives an empty list, never null.
     */
    fun getList(key: String): List<*> = values[key] as? List<*> ?: emptyList<Any?>()

    companion object {
        /** Parses a JSON object; whole numbers become Long, others Double. */
        fun parse(json: String): RemoteConfig = RemoteConfig(Json.parseToJsonElement(json).toValue() as Map<String, Any?>)

        // Unquoted primitives are tried as boolean, then long, then double: true stays Boolean, 5
        // becomes Long 5 and 5.5 becomes Double 5.5.
        private fun JsonElement.toValue(): Any? = when (this) {
            is JsonNull -> null
            is JsonObject -> mapValues { it.value.toValue() }
            is JsonArray -> map { it.toValue() }
            is JsonPrimitive -> if (isString) content else booleanOrNull ?: longOrNull ?: content.toDouble()
        }
    }
}
