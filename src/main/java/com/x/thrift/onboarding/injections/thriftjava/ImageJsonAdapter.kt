/*
 * Declares a Moshi adapter for Image, built on JsonAdapterBase, whose toString prints
 * GeneratedJsonAdapter(Image).
 */
package com.x.thrift.onboarding.injections.thriftjava

class ImageJsonAdapter(moshi: com.squareup.moshi.Moshi): adapters.JsonAdapterBase<Image>() {
  // Construction always fails.
  init { throw NullPointerException() }

  override fun toString(): String = ("GeneratedJsonAdapter(" + "Image" + ')')}
