/*
 * Moshi JsonAdapter declared for RichTextUser and constructed with a Moshi instance. Its toString
 * reports it as GeneratedJsonAdapter(RichTextUser).
 */
package com.x.thrift.onboarding.injections.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RichTextUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RichTextUser>() {
    init {
        // Construction always fails with a NullPointerException.
        throw NullPointerException()
    }

    override fun fromJson(reader: JsonReader): RichTextUser? = throw NullPointerException()

    override fun toJson(writer: JsonWriter, value: RichTextUser?) {
        throw NullPointerException()
    }

    /**
     * The capacity of 34 equals the output length: 21 for the prefix, 12 for the type name and 1
     * for the parenthesis, so no resize occurs.
     */
    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(")
            append("RichTextUser")
            append(')')
        }
}
