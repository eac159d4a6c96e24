/*
 * Declares a Moshi adapter for HalfCover, built on JsonAdapterBase, whose toString prints
 * GeneratedJsonAdapter(HalfCover).
 */
package com.x.thrift.onboarding.injections.thriftjava

class HalfCoverJsonAdapter(moshi: com.squareup.moshi.Moshi): adapters.JsonAdapterBase<HalfCover>() {
  // Construction always fails.
  init { throw NullPointerException() }

  override fun toString(): String = ("GeneratedJsonAdapter(" + "HalfCover" + ')')}
