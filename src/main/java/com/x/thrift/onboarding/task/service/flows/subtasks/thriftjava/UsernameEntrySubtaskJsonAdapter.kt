/*
 * Moshi adapter type for UsernameEntrySubtask whose init always throws, so fromJson and toJson,
 * which throw UnsupportedOperationException, are never reached through an instance.
 */
package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UsernameEntrySubtaskJsonAdapter(moshi: Moshi) : JsonAdapter<UsernameEntrySubtask>() {
    init {
        // This adapter is never constructed; construction always fails.
        throw NullPointerException()
    }

    override fun fromJson(reader: JsonReader): UsernameEntrySubtask? = throw UnsupportedOperationException()

    override fun toJson(writer: JsonWriter, value: UsernameEntrySubtask?) {
        throw UnsupportedOperationException()
    }

    /**
     * The capacity of 42 is the exact output length: 21 characters for the prefix, 20 for the type
     * name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("UsernameEntrySubtask")
        append(')')
    }
}
