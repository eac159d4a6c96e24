/*
 * Moshi adapter for the Navigate case of ButtonBehavior; toString uses the dotted name
 * ButtonBehavior.Navigate.
 */
package com.x.thrift.onboarding.injections.thriftjava

public class ButtonBehavior_NavigateJsonAdapter(
  moshi: com.squareup.moshi.Moshi,
) : adapters.JsonAdapterBase<Navigate>() {
  init {
    // Constructing this adapter always fails.
    throw NullPointerException()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ButtonBehavior.Navigate)"
}
