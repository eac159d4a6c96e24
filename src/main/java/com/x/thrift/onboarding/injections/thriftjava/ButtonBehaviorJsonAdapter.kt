package com.x.thrift.onboarding.injections.thriftjava

/**
 * Covers the ButtonBehavior parent type and defines no toString override.
 */
public class ButtonBehaviorJsonAdapter(
  moshi: com.squareup.moshi.Moshi,
) : adapters.JsonAdapterBase<ButtonBehavior>() {
  init {
    // Constructing this adapter always fails.
    throw NullPointerException()
  }
}
