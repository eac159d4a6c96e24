package com.x.thrift.onboarding.injections.thriftjava

class ImmediateReaction_HalfCoverJsonAdapter(moshi: vc.c_2): r8.c_2<ImmediateReaction.HalfCover>() {
  // Construction always fails.
  init { throw NullPointerException() }

  /**
   * Always yields "GeneratedJsonAdapter(ImmediateReaction.HalfCover)".
   */
  override fun toString(): String = ("GeneratedJsonAdapter(" + "ImmediateReaction.HalfCover" + ')')}
