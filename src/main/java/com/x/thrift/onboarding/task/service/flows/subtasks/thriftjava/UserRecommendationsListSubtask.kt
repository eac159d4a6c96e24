/*
 * Serializable payload for a recommendations list subtask; nextLink is the only property without a
 * default, so kotlinx.serialization rejects input lacking it, while every other field, including
 * the groups of recommendation items, may be absent and decodes as null.
 */
package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import com.x.thrift.onboarding.injections.thriftjava.RichText
import kotlinx.serialization.Serializable

@Serializable
data class UserRecommendationsListSubtask(
    val nextLink: NavigationLink,
    val nextLinkLabelEnabledText: RichText? = null,
    val skipLink: NavigationLink? = null,
    val primaryText: RichText? = null,
    val secondaryText: RichText? = null,
    val hint: String? = null,
    val customRecommendationsHeader: RichText? = null,
    val groups: List<UserRecommendationsGroup>? = null,
    val followButtonType: String? = null,
    val minFollowCount: Int? = null,
    val nextLinkThresholdText: List<RichTextQuantityPair>? = null,
    val showUserSearch: Boolean? = null,
)
