/*
 * Moshi adapter for OcfInlinePrompt, found through the name derived from
 * @JsonClass(generateAdapter = true). Constructing it throws, so requesting it from Moshi fails
 * and the read and write methods never run.
 */
package com.x.thrift.onboarding.injections.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OcfInlinePromptJsonAdapter(moshi: Moshi) : JsonAdapter<OcfInlinePrompt>() {
    init {
        // Construction always fails; this adapter is never usable.
        throw NullPointerException()
    }

    override fun fromJson(reader: JsonReader): OcfInlinePrompt? = throw UnsupportedOperationException()

    override fun toJson(writer: JsonWriter, value: OcfInlinePrompt?): Unit = throw UnsupportedOperationException()

    /**
     * The capacity 37 equals 21 characters for "GeneratedJsonAdapter(" plus 15 for the type name
     * plus 1 for ")".
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(OcfInlinePrompt)") }
}
