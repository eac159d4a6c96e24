package com.x.thrift.onboarding.injections.thriftjava

/**
 * Declared for the Dismiss subtype, but no instance can exist past init.
 */
public class ButtonBehavior_DismissJsonAdapter(
  moshi: vc.c_2,
) : r8.c_2<Dismiss>() {
  init {
    // Constructing this adapter always fails.
    throw NullPointerException()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ButtonBehavior.Dismiss)"
}
