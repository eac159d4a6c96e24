/*
 * Serializable holder of an optional subtask id that defaults to null.
 */
package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class WaitSpinnerSubtask(
  val subtaskId: String? = null,
) {
  public companion object 
}
