package com.x.thrift.onboarding.injections.thriftjava

class ImageVariantJsonAdapter(moshi: vc.c_2): r8.c_2<ImageVariant>() {
  // Construction always fails.
  init { throw NullPointerException() }

  /**
   * Always yields "GeneratedJsonAdapter(ImageVariant)", the same for every instance.
   */
  override fun toString(): String = ("GeneratedJsonAdapter(" + "ImageVariant" + ')')}
