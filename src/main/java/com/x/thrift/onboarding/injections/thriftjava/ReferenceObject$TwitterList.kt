/*
 * Wraps a RichTextList as the ReferenceObject case serialized under the qualified TwitterList
 * serial name.
 */
package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.x.thrift.onboarding.injections.thriftjava.ReferenceObject.TwitterList")
data class `ReferenceObject$TwitterList`(val twitterList: RichTextList) : ReferenceObject() {
  /**
   * Shows the parent name, although the property is twitterList.
   */
  override fun toString(): String = "ReferenceObject(twitterList=$twitterList)"
}
