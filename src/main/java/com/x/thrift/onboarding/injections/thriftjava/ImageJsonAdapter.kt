package com.x.thrift.onboarding.injections.thriftjava

class ImageJsonAdapter(moshi: vc.c_2): r8.c_2<Image>() {
  // Construction always fails.
  init { throw NullPointerException() }

  /**
   * Always yields "GeneratedJsonAdapter(Image)", the same for every instance.
   */
  override fun toString(): String = ("GeneratedJsonAdapter(" + "Image" + ')')}
