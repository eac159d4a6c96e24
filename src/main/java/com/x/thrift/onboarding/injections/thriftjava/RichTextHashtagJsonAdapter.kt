/*
 * Moshi JsonAdapter declared for RichTextHashtag and constructed with a Moshi instance. Its
 * toString reports it as GeneratedJsonAdapter(RichTextHashtag).
 */
package com.x.thrift.onboarding.injections.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RichTextHashtagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RichTextHashtag>() {
    init {
        // Construction always fails with a NullPointerException.
        throw NullPointerException()
    }

    override fun fromJson(reader: JsonReader): RichTextHashtag? = throw NullPointerException()

    override fun toJson(writer: JsonWriter, value: RichTextHashtag?) {
        throw NullPointerException()
    }

    /**
     * The capacity of 37 equals the output length: 21 for the prefix, 15 for the type name and 1
     * for the parenthesis, so the builder never resizes.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(")
            append("RichTextHashtag")
            append(')')
        }
}
