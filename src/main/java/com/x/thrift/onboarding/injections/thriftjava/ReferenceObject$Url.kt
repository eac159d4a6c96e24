package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class `ReferenceObject$Url`(val url: Url) : ReferenceObject() {
  /**
   * Reports under the parent name ReferenceObject rather than this class's own name.
   */
  override fun toString(): String = "ReferenceObject(url=$url)"
}
