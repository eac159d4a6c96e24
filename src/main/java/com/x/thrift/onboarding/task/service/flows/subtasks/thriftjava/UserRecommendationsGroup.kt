/*
 * Serializable group of an optional header and an optional list of UserRecommendationItem.
 */
package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class UserRecommendationsGroup(
    val header_: String? = null,
    val items: List<UserRecommendationItem>? = null,
)
