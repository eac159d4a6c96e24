package com.x.thrift.onboarding.injections.thriftjava

/**
 * Declared for ButtonBehaviorNavigate, but no instance can exist past init.
 */
public class ButtonBehaviorNavigateJsonAdapter(
  moshi: vc.c_2,
) : r8.c_2<ButtonBehaviorNavigate>() {
  init {
    // Constructing this adapter always fails.
    throw NullPointerException()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ButtonBehaviorNavigate)"
}
