package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import r8.c_2

internal class LocationPermissionPromptInputJsonAdapter(moshi: vc.c_2) : c_2<LocationPermissionPromptInput>() {
  init {
    // Construction of this adapter always fails.
    throw NullPointerException()
  }

  /**
   * Renders as GeneratedJsonAdapter(LocationPermissionPromptInput). The label names the type only,
   * not its contents.
   */
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter").append('(').append("LocationPermissionPromptInput").append(')')
  }
}
