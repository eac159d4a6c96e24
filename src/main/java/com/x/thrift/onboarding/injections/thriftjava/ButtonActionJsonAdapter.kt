/*
 * Moshi adapter for ButtonAction built on JsonAdapterBase; toString reports
 * GeneratedJsonAdapter(ButtonAction) as its label.
 */
package com.x.thrift.onboarding.injections.thriftjava

public class ButtonActionJsonAdapter(
  moshi: com.squareup.moshi.Moshi,
) : adapters.JsonAdapterBase<ButtonAction>() {
  init {
    // Constructing this adapter always fails.
    throw NullPointerException()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ButtonAction)"
}
