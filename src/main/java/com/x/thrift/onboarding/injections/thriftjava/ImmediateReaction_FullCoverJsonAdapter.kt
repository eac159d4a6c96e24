package com.x.thrift.onboarding.injections.thriftjava

class ImmediateReaction_FullCoverJsonAdapter(moshi: vc.c_2): r8.c_2<ImmediateReaction.FullCover>() {
  // Construction always fails.
  init { throw NullPointerException() }

  /**
   * Always yields "GeneratedJsonAdapter(ImmediateReaction.FullCover)".
   */
  override fun toString(): String = ("GeneratedJsonAdapter(" + "ImmediateReaction.FullCover" + ')')}
