/*
 * Moshi adapter for PromptUserFacepile, located by the name Moshi derives from
 * @JsonClass(generateAdapter = true). Its init block throws, so no instance exists to serialize or
 * parse the two id lists.
 */
package com.x.thrift.onboarding.injections.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PromptUserFacepileJsonAdapter(moshi: Moshi) : JsonAdapter<PromptUserFacepile>() {
    init {
        // Construction always fails; this adapter is never usable.
        throw NullPointerException()
    }

    override fun fromJson(reader: JsonReader): PromptUserFacepile? = throw UnsupportedOperationException()

    override fun toJson(writer: JsonWriter, value: PromptUserFacepile?): Unit = throw UnsupportedOperationException()

    /**
     * The capacity 40 equals 21 characters for "GeneratedJsonAdapter(" plus 18 for the type name
     * plus 1 for ")".
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(PromptUserFacepile)") }
}
