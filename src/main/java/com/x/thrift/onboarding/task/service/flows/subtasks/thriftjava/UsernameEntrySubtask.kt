/*
 * Serializable holder of an optional subtask id that is null when absent.
 */
package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class UsernameEntrySubtask(
  val subtaskId: String? = null,
) {
  public companion object 
}
