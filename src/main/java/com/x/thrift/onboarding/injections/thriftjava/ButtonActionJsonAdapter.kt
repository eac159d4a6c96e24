package com.x.thrift.onboarding.injections.thriftjava

/**
 * Declared for ButtonAction, but no instance can exist past init.
 */
public class ButtonActionJsonAdapter(
  moshi: vc.c_2,
) : r8.c_2<ButtonAction>() {
  init {
    // Constructing this adapter always fails.
    throw NullPointerException()
  }

  /**
   * This is never reached, because the init block throws before construction completes.
   */
  override fun toString(): String = "GeneratedJsonAdapter(ButtonAction)"
}
