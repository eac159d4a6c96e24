/*
 * Pairs an integer threshold, zero unless given, with a RichText that must always be supplied.
 */
package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import com.x.thrift.onboarding.injections.thriftjava.RichText
import kotlinx.serialization.Serializable

@Serializable
data class NextLinkThresholdText(
    val threshold: Int = 0,
    val text: RichText,
)
