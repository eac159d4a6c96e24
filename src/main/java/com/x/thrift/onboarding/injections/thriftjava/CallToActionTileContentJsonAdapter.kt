package com.x.thrift.onboarding.injections.thriftjava

/**
 * Declared for CallToActionTileContent, but no instance can exist past init.
 */
public class CallToActionTileContentJsonAdapter(
  moshi: vc.c_2,
) : r8.c_2<CallToActionTileContent>() {
  init {
    // Constructing this adapter always fails.
    throw NullPointerException()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CallToActionTileContent)"
}
