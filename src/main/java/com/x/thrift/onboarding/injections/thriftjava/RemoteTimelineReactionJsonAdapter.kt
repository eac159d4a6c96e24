/*
 * Moshi JsonAdapter declared for RemoteTimelineReaction and constructed with a Moshi instance. Its
 * toString reports it as GeneratedJsonAdapter(RemoteTimelineReaction).
 */
package com.x.thrift.onboarding.injections.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteTimelineReactionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteTimelineReaction>() {
    init {
        // Construction always fails with a NullPointerException.
        throw NullPointerException()
    }

    override fun fromJson(reader: JsonReader): RemoteTimelineReaction? = throw NullPointerException()

    override fun toJson(writer: JsonWriter, value: RemoteTimelineReaction?) {
        throw NullPointerException()
    }

    /**
     * The capacity of 44 is the exact output length: 21 characters for the prefix, 22 for the type
     * name and 1 for the closing parenthesis, so the builder never has to grow.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("RemoteTimelineReaction")
        append(')')
    }
}
