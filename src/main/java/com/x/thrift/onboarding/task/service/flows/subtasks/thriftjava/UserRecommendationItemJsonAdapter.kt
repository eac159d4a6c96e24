/*
 * Moshi adapter type for UserRecommendationItem whose init always throws, so fromJson and toJson,
 * which throw UnsupportedOperationException, are never reached through an instance.
 */
package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UserRecommendationItemJsonAdapter(moshi: Moshi) : JsonAdapter<UserRecommendationItem>() {
    init {
        // This adapter is never constructed; construction always fails.
        throw NullPointerException()
    }

    override fun fromJson(reader: JsonReader): UserRecommendationItem? = throw UnsupportedOperationException()

    override fun toJson(writer: JsonWriter, value: UserRecommendationItem?) {
        throw UnsupportedOperationException()
    }

    /**
     * The capacity of 44 is the exact output length: 21 characters for the prefix, 22 for the type
     * name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("UserRecommendationItem")
        append(')')
    }
}
