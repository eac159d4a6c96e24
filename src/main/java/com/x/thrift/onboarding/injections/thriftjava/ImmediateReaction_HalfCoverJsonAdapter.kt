/*
 * Declares a Moshi adapter, built on JsonAdapterBase, for ImmediateReaction.HalfCover; its
 * toString prints GeneratedJsonAdapter(ImmediateReaction.HalfCover).
 */
package com.x.thrift.onboarding.injections.thriftjava

class ImmediateReaction_HalfCoverJsonAdapter(moshi: com.squareup.moshi.Moshi): adapters.JsonAdapterBase<ImmediateReaction.HalfCover>() {
  // Construction always fails.
  init { throw NullPointerException() }

  override fun toString(): String = ("GeneratedJsonAdapter(" + "ImmediateReaction.HalfCover" + ')')}
