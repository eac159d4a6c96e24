/*
 * Moshi adapter type for UserRecommendationsGroup whose init always throws, so fromJson and
 * toJson, which throw UnsupportedOperationException, are never reached through an instance.
 */
package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UserRecommendationsGroupJsonAdapter(moshi: Moshi) : JsonAdapter<UserRecommendationsGroup>() {
    init {
        // This adapter is never constructed; construction always fails.
        throw NullPointerException()
    }

    override fun fromJson(reader: JsonReader): UserRecommendationsGroup? = throw UnsupportedOperationException()

    override fun toJson(writer: JsonWriter, value: UserRecommendationsGroup?) {
        throw UnsupportedOperationException()
    }

    /**
     * The capacity of 46 is the exact output length: 21 characters for the prefix, 24 for the type
     * name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("UserRecommendationsGroup")
        append(')')
    }
}
