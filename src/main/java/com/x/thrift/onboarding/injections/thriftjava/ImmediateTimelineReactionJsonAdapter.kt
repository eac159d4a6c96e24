/*
 * Declares a Moshi adapter for ImmediateTimelineReaction, built on JsonAdapterBase, whose toString
 * prints GeneratedJsonAdapter(ImmediateTimelineReaction).
 */
package com.x.thrift.onboarding.injections.thriftjava

class ImmediateTimelineReactionJsonAdapter(moshi: com.squareup.moshi.Moshi): adapters.JsonAdapterBase<ImmediateTimelineReaction>() {
  // Construction always fails.
  init { throw NullPointerException() }

  override fun toString(): String = ("GeneratedJsonAdapter(" + "ImmediateTimelineReaction" + ')')}
