/*
 * Serializable subtask record whose decoding requires nextLink, while url and timeoutMs take their
 * defaults when they are absent.
 */
package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import kotlinx.serialization.Serializable

@Serializable
public data class JsInstrumentationSubtask(
  public val url: String = "",
  public val timeoutMs: Long = 0L,
  public val nextLink: NavigationLink,
) {
  public companion object
}
