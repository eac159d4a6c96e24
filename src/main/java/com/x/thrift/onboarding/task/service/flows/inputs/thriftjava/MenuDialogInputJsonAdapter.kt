/*
 * Moshi JSON adapter type for MenuDialogInput, extending JsonAdapterBase. Its initializer throws
 * NullPointerException on construction, and toString returns a constant label naming
 * MenuDialogInput in parentheses.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import adapters.JsonAdapterBase

internal class MenuDialogInputJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapterBase<MenuDialogInput>() {
  init {
    // Construction of this adapter always fails.
    throw NullPointerException()
  }

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter").append('(').append("MenuDialogInput").append(')')
  }
}
