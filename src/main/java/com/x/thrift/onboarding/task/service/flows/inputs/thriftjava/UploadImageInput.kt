/*
 * Serializable input with a required link and an optional media id, which is null when absent.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class UploadImageInput(

  val link: InputLinkType,

  val mediaId: Long? = null

) {
  companion object {
  }
}
