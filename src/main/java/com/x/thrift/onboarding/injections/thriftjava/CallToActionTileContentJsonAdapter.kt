/*
 * Moshi adapter for CallToActionTileContent, built on JsonAdapterBase and taking the Moshi
 * instance through its constructor.
 */
package com.x.thrift.onboarding.injections.thriftjava

public class CallToActionTileContentJsonAdapter(
  moshi: com.squareup.moshi.Moshi,
) : adapters.JsonAdapterBase<CallToActionTileContent>() {
  init {
    // Constructing this adapter always fails.
    throw NullPointerException()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CallToActionTileContent)"
}
