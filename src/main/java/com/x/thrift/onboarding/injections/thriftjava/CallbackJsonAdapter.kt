package com.x.thrift.onboarding.injections.thriftjava

/**
 * Declared for Callback, but no instance can exist past init.
 */
public class CallbackJsonAdapter(
  moshi: vc.c_2,
) : r8.c_2<Callback>() {
  init {
    // Constructing this adapter always fails.
    throw NullPointerException()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Callback)"
}
