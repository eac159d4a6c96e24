package com.x.thrift.onboarding.injections.thriftjava

/**
 * Covers the ButtonBehavior parent type and defines no toString override.
 */
public class ButtonBehaviorJsonAdapter(
  moshi: vc.c_2,
) : r8.c_2<ButtonBehavior>() {
  init {
    // Constructing this adapter always fails.
    throw NullPointerException()
  }
}
