/*
 * Moshi JSON adapter type for LocationPermissionPromptInput, extending JsonAdapterBase.
 * Construction throws NullPointerException from the initializer, and toString returns a constant
 * label that names LocationPermissionPromptInput in parentheses.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import adapters.JsonAdapterBase

internal class LocationPermissionPromptInputJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapterBase<LocationPermissionPromptInput>() {
  init {
    // Construction of this adapter always fails.
    throw NullPointerException()
  }

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter").append('(').append("LocationPermissionPromptInput").append(')')
  }
}
