/*
 * Moshi JsonAdapter declared for RichTextEntity and constructed with a Moshi instance. Its
 * toString reports it as GeneratedJsonAdapter(RichTextEntity).
 */
package com.x.thrift.onboarding.injections.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RichTextEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RichTextEntity>() {
    init {
        // Construction always fails with a NullPointerException.
        throw NullPointerException()
    }

    override fun fromJson(reader: JsonReader): RichTextEntity? = throw NullPointerException()

    override fun toJson(writer: JsonWriter, value: RichTextEntity?) {
        throw NullPointerException()
    }

    /**
     * The capacity of 36 equals the output length: 21 for the prefix, 14 for the type name and 1
     * for the parenthesis, so no resize occurs.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("RichTextEntity")
        append(')')
    }
}
