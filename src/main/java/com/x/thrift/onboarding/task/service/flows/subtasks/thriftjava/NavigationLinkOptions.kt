package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import eg.e_2

/**
 * Additional NavigationLink options.
 */
@e_2
data class NavigationLinkOptions(
    val countSubtaskDataReference: SubtaskDataReference? = null,
    val labelConditionalText: List<RichTextQuantityPair>? = null,
    val minEnableCount: Long? = null,
    val maxEnableCount: Long? = null,
)
