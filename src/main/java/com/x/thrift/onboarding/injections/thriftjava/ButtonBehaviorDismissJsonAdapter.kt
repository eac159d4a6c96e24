package com.x.thrift.onboarding.injections.thriftjava

/**
 * Declared for ButtonBehaviorDismiss, but no instance can exist past init.
 */
public class ButtonBehaviorDismissJsonAdapter(
  moshi: vc.c_2,
) : r8.c_2<ButtonBehaviorDismiss>() {
  init {
    // Constructing this adapter always fails.
    throw NullPointerException()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ButtonBehaviorDismiss)"
}
