/*
 * Holds one serializable user entry with optional social text, tracking token and tweets; user and
 * checkedByDefault have no defaults, so decoding fails without them.
 */
package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class UserRecommendationItem(
    val userId: Long = 0L,
    val userIdStr: String = "",
    val user: TwitterUser,
    val socialText: String? = null,
    val trackingToken: String? = null,
    val checkedByDefault: Boolean,
    val tweets: List<Tweet>? = null,
)
