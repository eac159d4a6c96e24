/*
 * Moshi adapter for Callback, extending JsonAdapterBase and labeled GeneratedJsonAdapter(Callback)
 * by toString.
 */
package com.x.thrift.onboarding.injections.thriftjava

public class CallbackJsonAdapter(
  moshi: com.squareup.moshi.Moshi,
) : adapters.JsonAdapterBase<Callback>() {
  init {
    // Constructing this adapter always fails.
    throw NullPointerException()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Callback)"
}
