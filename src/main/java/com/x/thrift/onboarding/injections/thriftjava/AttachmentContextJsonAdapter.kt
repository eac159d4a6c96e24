/*
 * Moshi adapter for AttachmentContext, built on JsonAdapterBase and taking a Moshi instance
 * through its constructor.
 */
package com.x.thrift.onboarding.injections.thriftjava

public class AttachmentContextJsonAdapter(
  moshi: com.squareup.moshi.Moshi,
) : adapters.JsonAdapterBase<AttachmentContext>() {
  init {
    // Constructing this adapter always fails.
    throw NullPointerException()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AttachmentContext)"
}
