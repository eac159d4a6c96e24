package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import r8.c_2

internal class NotificationsPermissionPromptInputJsonAdapter(moshi: vc.c_2) :
    c_2<NotificationsPermissionPromptInput>() {
  init {
    // Construction of this adapter always fails.
    throw NullPointerException()
  }

  /**
   * Renders as GeneratedJsonAdapter(NotificationsPermissionPromptInput). The label names the type
   * only, never the values it holds.
   */
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter").append('(').append("NotificationsPermissionPromptInput").append(')')
  }
}
