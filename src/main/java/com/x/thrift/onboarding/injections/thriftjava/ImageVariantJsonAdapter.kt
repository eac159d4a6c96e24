/*
 * Declares a Moshi adapter for ImageVariant, built on JsonAdapterBase, whose toString prints
 * GeneratedJsonAdapter(ImageVariant).
 */
package com.x.thrift.onboarding.injections.thriftjava

class ImageVariantJsonAdapter(moshi: com.squareup.moshi.Moshi): adapters.JsonAdapterBase<ImageVariant>() {
  // Construction always fails.
  init { throw NullPointerException() }

  override fun toString(): String = ("GeneratedJsonAdapter(" + "ImageVariant" + ')')}
