/*
 * Wraps a RichTextMention as the ReferenceObject case serialized under the qualified Mention
 * serial name.
 */
package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.x.thrift.onboarding.injections.thriftjava.ReferenceObject.Mention")
data class `ReferenceObject$Mention`(val mention: RichTextMention) : ReferenceObject() {
  /**
   * Shows the parent name instead of the class name.
   */
  override fun toString(): String = "ReferenceObject(mention=$mention)"
}
