/*
 * Serializable record with a single optional subtaskId defaulting to null, so an empty object
 * decodes.
 */
package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import kotlinx.serialization.Serializable

@Serializable
public data class MessageInjection(
  public val subtaskId: String? = null,
) {
  public companion object
}
