/*
 * Moshi adapter for the Dismiss case of ButtonBehavior; toString uses the dotted name
 * ButtonBehavior.Dismiss.
 */
package com.x.thrift.onboarding.injections.thriftjava

public class ButtonBehavior_DismissJsonAdapter(
  moshi: com.squareup.moshi.Moshi,
) : adapters.JsonAdapterBase<Dismiss>() {
  init {
    // Constructing this adapter always fails.
    throw NullPointerException()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ButtonBehavior.Dismiss)"
}
