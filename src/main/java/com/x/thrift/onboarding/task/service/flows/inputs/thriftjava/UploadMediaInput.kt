/*
 * Serializable input whose link is a plain String rather than an InputLinkType, defaulting to an
 * empty string.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class UploadMediaInput(

  val link: String = ""

) {
  companion object {
  }
}
