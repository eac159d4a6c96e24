package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import kotlinx.serialization.Serializable

/**
 * Additional NavigationLink options.
 */
@Serializable
data class NavigationLinkOptions(
    val countSubtaskDataReference: SubtaskDataReference? = null,
    val labelConditionalText: List<RichTextQuantityPair>? = null,
    val minEnableCount: Long? = null,
    val maxEnableCount: Long? = null,
)
