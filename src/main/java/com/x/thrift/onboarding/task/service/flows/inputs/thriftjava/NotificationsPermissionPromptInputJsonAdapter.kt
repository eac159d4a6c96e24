/*
 * Moshi JSON adapter type for NotificationsPermissionPromptInput, extending JsonAdapterBase. Each
 * construction throws NullPointerException from the initializer, and toString returns a constant
 * label that names NotificationsPermissionPromptInput in parentheses.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import adapters.JsonAdapterBase

internal class NotificationsPermissionPromptInputJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    JsonAdapterBase<NotificationsPermissionPromptInput>() {
  init {
    // Construction of this adapter always fails.
    throw NullPointerException()
  }

  /**
   * Builds the label from constant text only, so the result never depends on adapter state.
   */
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter").append('(').append("NotificationsPermissionPromptInput").append(')')
  }
}
