package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import eg.e_2

/**
 * text has no default and must be supplied; threshold defaults to 0.
 */
@e_2
data class NextLinkThresholdText(
    val threshold: Int = 0,
    val text: RichText,
)
