/*
 * Moshi adapter for ButtonBehaviorDismiss on JsonAdapterBase, taking a Moshi instance in its
 * constructor and labeled GeneratedJsonAdapter(ButtonBehaviorDismiss) by toString.
 */
package com.x.thrift.onboarding.injections.thriftjava

public class ButtonBehaviorDismissJsonAdapter(
  moshi: com.squareup.moshi.Moshi,
) : adapters.JsonAdapterBase<ButtonBehaviorDismiss>() {
  init {
    // Constructing this adapter always fails.
    throw NullPointerException()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ButtonBehaviorDismiss)"
}
