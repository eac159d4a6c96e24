/*
 * Moshi adapter for ButtonBehaviorNavigate, a JsonAdapterBase subclass constructed from a Moshi
 * instance and labeled by toString.
 */
package com.x.thrift.onboarding.injections.thriftjava

public class ButtonBehaviorNavigateJsonAdapter(
  moshi: com.squareup.moshi.Moshi,
) : adapters.JsonAdapterBase<ButtonBehaviorNavigate>() {
  init {
    // Constructing this adapter always fails.
    throw NullPointerException()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ButtonBehaviorNavigate)"
}
