package com.x.thrift.onboarding.injections.thriftjava

class ImmediateTimelineReactionJsonAdapter(moshi: vc.c_2): r8.c_2<ImmediateTimelineReaction>() {
  // Construction always fails.
  init { throw NullPointerException() }

  /**
   * Always yields "GeneratedJsonAdapter(ImmediateTimelineReaction)".
   */
  override fun toString(): String = ("GeneratedJsonAdapter(" + "ImmediateTimelineReaction" + ')')}
