/*
 * Moshi JsonAdapter declared for RichText and constructed with a Moshi instance. Its toString
 * reports it as GeneratedJsonAdapter(RichText).
 */
package com.x.thrift.onboarding.injections.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RichTextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RichText>() {
    init {
        // Construction always fails with a NullPointerException.
        throw NullPointerException()
    }

    override fun fromJson(reader: JsonReader): RichText? = throw NullPointerException()

    override fun toJson(writer: JsonWriter, value: RichText?) {
        throw NullPointerException()
    }

    /**
     * The capacity of 30 equals the output length: 21 for the prefix, 8 for the type name and 1
     * for the parenthesis, so no resize occurs.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(")
        append("RichText")
        append(')')
    }
}
