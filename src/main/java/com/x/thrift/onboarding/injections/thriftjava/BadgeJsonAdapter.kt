/*
 * Moshi adapter for Badge, extending JsonAdapterBase<Badge> and taking the Moshi instance through
 * its constructor.
 */
package com.x.thrift.onboarding.injections.thriftjava

public class BadgeJsonAdapter(
  moshi: com.squareup.moshi.Moshi,
) : adapters.JsonAdapterBase<Badge>() {
  init {
    // Constructing this adapter always fails.
    throw NullPointerException()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Badge)"
}
