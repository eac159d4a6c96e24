/*
 * Declares a Moshi adapter, built on JsonAdapterBase, for ImmediateReaction.FullCover; its
 * toString prints GeneratedJsonAdapter(ImmediateReaction.FullCover).
 */
package com.x.thrift.onboarding.injections.thriftjava

class ImmediateReaction_FullCoverJsonAdapter(moshi: com.squareup.moshi.Moshi): adapters.JsonAdapterBase<ImmediateReaction.FullCover>() {
  // Construction always fails.
  init { throw NullPointerException() }

  override fun toString(): String = ("GeneratedJsonAdapter(" + "ImmediateReaction.FullCover" + ')')}
