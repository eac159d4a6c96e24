package com.x.thrift.onboarding.injections.thriftjava

class HalfCoverJsonAdapter(moshi: vc.c_2): r8.c_2<HalfCover>() {
  // Construction always fails.
  init { throw NullPointerException() }

  /**
   * Always yields "GeneratedJsonAdapter(HalfCover)", whatever the moshi argument.
   */
  override fun toString(): String = ("GeneratedJsonAdapter(" + "HalfCover" + ')')}
