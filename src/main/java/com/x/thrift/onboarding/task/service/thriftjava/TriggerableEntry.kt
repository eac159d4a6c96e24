package com.x.thrift.onboarding.task.service.thriftjava

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A triggerable entry: a tweet, or an entry this client doesn't know (app.serialization.SerializerProvider
 * indexes 4-6). No file names the tweet's fields, so it holds none yet.
 */
@Serializable
@SerialName("com.x.thrift.onboarding.task.service.thriftjava.TriggerableEntry")
sealed class TriggerableEntry {
    @Serializable
    @SerialName("com.x.thrift.onboarding.task.service.thriftjava.TriggerableEntry.Tweet")
    class Tweet : TriggerableEntry() {
        override fun equals(other: Any?): Boolean = other is Tweet

        override fun hashCode(): Int = 0

        override fun toString(): String = "Tweet()"
    }

    @Serializable
    @SerialName("com.x.thrift.onboarding.task.service.thriftjava.TriggerableEntry.Unknown")
    data object Unknown : TriggerableEntry()
}
