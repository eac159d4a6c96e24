package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import kotlinx.serialization.Serializable

/**
 * Used by UserRecommendationItem. No file names its fields, so it holds none yet and decodes from
 * an empty object; instances compare equal.
 */
@Serializable
class Tweet {
    override fun equals(other: Any?): Boolean = other is Tweet

    override fun hashCode(): Int = 0

    override fun toString(): String = "Tweet()"
}
